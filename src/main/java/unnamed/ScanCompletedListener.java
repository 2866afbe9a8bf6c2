package unnamed;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.video.VideoCutter;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    private VideoCutter cutter;

    public ScanCompletedListener(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // A null uri means the scanner did not add the file, so it is inserted into the media
        // store by hand. From Android 10 on the media store refuses a path set by hand (_data).
        if (uri == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final ContentValues values = new ContentValues(3);
            // Title is the file name without extension: "/a/clip.mp4" gives "clip". The name needs
            // a '.', or substring throws.
            values.put(MediaStore.Video.Media.TITLE, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
            values.put(MediaStore.Video.Media.DATA, path);
            cutter.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        // dismiss(), not cancel(), so no cancel listener runs on success.
        VideoCutter.getProgressDialog(cutter).dismiss();
        cutter.finish();
        // The scanner calls back on a background thread, where a toast cannot be made.
        cutter.runOnUiThread(() -> Toast.makeText(cutter.context, cutter.getString(R.string.save_success_message), Toast.LENGTH_SHORT).show());
    }
}
