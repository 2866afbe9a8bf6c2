package unnamed;

import android.os.AsyncTask;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.video.VideoDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the private media folder (videos or photos, see StorageHelper.getMediaDir) in the
 * background and hands the List of VideoDetail to the listener on the main thread.
 */
public final class LoadVideosTask extends AsyncTask<Void, Void, List<VideoDetail>> {

    private final boolean isVideo;
    private final OnTaskCompletedListener listener;

    public LoadVideosTask(boolean isVideo, OnTaskCompletedListener listener) {
        this.isVideo = isVideo;
        this.listener = listener;
    }

    @Override
    protected List<VideoDetail> doInBackground(Void... voids) {
        List<VideoDetail> result = new ArrayList<>();
        // Hidden files (the folder's .nomedia marker) are not media; a name needs a dot for
        // VideoDetail's title.
        File[] files = StorageHelper.getMediaDir(isVideo).listFiles(
                file -> file.isFile() && !file.getName().startsWith(".") && file.getName().contains("."));
        if (files != null) {
            for (File file : files) {
                if (isCancelled()) {
                    return null;
                }
                result.add(PreferencesProvider.loadVideoDetail(BrowserApp.getAppContext(), file.getPath()));
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<VideoDetail> videoDetails) {
        if (listener != null) {
            listener.onTaskCompleted(videoDetails);
        }
    }
}
