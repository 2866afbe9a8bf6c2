/*
 * Loads VideoDetail entries for the mp4 files in the download directory on a background thread,
 * then delivers the list to the listener on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.pridatix.videodownloader.video.VideoDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoLoadTask extends AsyncTask {

    private final Context context;
    private final ItemClickListener<List<VideoDetail>> listener;

    public VideoLoadTask(@NonNull Context context, ItemClickListener<List<VideoDetail>> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        List<VideoDetail> result = new ArrayList<>();
        File dir = Utils.getDownloadDir(context);
        // listFiles returns null if the directory is missing or cannot be read; the loop is then
        // skipped and an empty list is returned.
        File[] files = dir.listFiles(pathname -> isVideoFile(pathname));
        if (files != null) for (File child : files) {
            // Checked for each file so that a cancelled task stops early; AsyncTask then calls
            // onCancelled instead of onPostExecute.
            if (isCancelled()) return null;
            VideoDetail videoDetail = PreferencesProvider.loadVideoDetail(context, child.getPath());
            result.add(videoDetail);
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Object o) {
        List<VideoDetail> out = (List<VideoDetail>) o;
        if (listener != null) listener.onDataLoaded(out);
    }

    public static boolean isVideoFile(File file) {
        // Files of 512 bytes or less are skipped, and the extension check ignores case, so a
        // 1000-byte "Clip.MP4" counts.
        return file.length() > 512 && file.getPath().toLowerCase().endsWith(".mp4");
    }
}
