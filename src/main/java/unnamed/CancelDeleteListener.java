/*
 * Runs when the cutter's dialog is cancelled: it stops the running background work held in
 * DownloadHolder and deletes the file named at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridatix.videodownloader.video.VideoCutter;

import java.io.File;

public final class CancelDeleteListener implements DialogInterface.OnCancelListener {

    private VideoCutter cutter;
    private String fileName;

    public CancelDeleteListener(VideoCutter cutter, String fileName) {
        this.cutter = cutter;
        this.fileName = fileName;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DownloadHolder holder = DownloadHolder.forCutter(cutter);
        // The backup task is stopped only when killAsync reports false for the main task.
        if (!Utils2.killAsync(holder.mainTask)) Utils2.killAsync(holder.backupTask);
        new File(fileName).delete();
    }
}
