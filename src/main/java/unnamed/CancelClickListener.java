/*
 * Button handler for the video cutter that cancels the cutter's progress dialog, so the dialog
 * closes through its cancel path rather than a plain dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridatix.videodownloader.video.VideoCutter;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    private VideoCutter cutter;

    public CancelClickListener(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoCutter.getProgressDialog(cutter).cancel();
    }
}
