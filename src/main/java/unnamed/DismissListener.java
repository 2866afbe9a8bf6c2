/*
 * Runs whenever the cutter's dialog is dismissed: it unregisters the cutter's broadcast receiver,
 * releases and clears any wake lock, and lets the screen turn off again.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.pridatix.videodownloader.video.VideoCutter;

public final class DismissListener implements DialogInterface.OnDismissListener {

    private VideoCutter cutter;

    public DismissListener(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        cutter.unregisterReceiver(VideoCutter.getReceiver(cutter));
        if (VideoCutter.getWakeLock(cutter) != null) {
            VideoCutter.getWakeLock(cutter).release();
            // Clearing the field lets later null checks, such as the screen-state receiver's, see
            // that no lock is held.
            VideoCutter.setWakeLock(cutter, null);
        }
        cutter.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
