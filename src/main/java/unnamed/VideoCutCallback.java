/*
 * Ties the trim task's lifecycle to the cutter's UI. Prepare shows the progress dialog, progress
 * messages move its bar, success hands the file to the media scan, and failure shows a toast and
 * cancels the dialog.
 */
package unnamed;

import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.video.VideoCutter;

public final class VideoCutCallback extends TaskCallback {

    private VideoCutter cutter;
    private String fileName;

    public VideoCutCallback(VideoCutter cutter, String fileName) {
        this.cutter = cutter;
        this.fileName = fileName;
    }

    @Override
    public final void onPrepare() {
        VideoCutter.getProgressDialog(cutter).show();
    }

    @Override
    public final void onProgress(String message) {
        int progress = DownloadHolder.parseProgress(message);
        // A parsed value of 0 is skipped, so such a message never moves the bar back.
        if (progress != 0) VideoCutter.getProgressDialog(cutter).setProgress(progress);
    }

    @Override
    public final void onSuccess() {
        VideoCutter.scanMediaFile(cutter, fileName);
    }

    @Override
    public final void onFailure() {
        Toast.makeText(cutter.context, cutter.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        VideoCutter.getProgressDialog(cutter).cancel();
    }
}
