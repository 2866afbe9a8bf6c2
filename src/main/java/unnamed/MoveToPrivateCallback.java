/*
 * Moves the videos selected in VideosFragment's adapter into the private collection. onError shows
 * progress and runs a FileDetailsTask over the selection. The result map returns to
 * onTaskFinished, which ends any action mode and shows a toast. On success it also reloads the
 * list and passes the map to the given listener, for example TaskCompletionListener, which merges
 * it into the stored private map.
 */
package unnamed;

import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.fragment.VideosFragment;
import com.pridatix.videodownloader.video.VideoDetail;
import com.pridatix.videodownloader.video.VideoStudioAdapter;

import java.io.File;
import java.util.HashMap;

public final class MoveToPrivateCallback implements ResultCallback {

    private File outputFile;
    private OnTaskCompletedListener callback;
    private VideosFragment fragment;

    public MoveToPrivateCallback(VideosFragment fragment, File file, OnTaskCompletedListener callback) {
        this.fragment = fragment;
        this.outputFile = file;
        this.callback = callback;
    }

    @Override
    public final void onError() {
        VideosFragment.showProgress(fragment);
        FileDetailsTask fileDetailsTask = new FileDetailsTask(this.outputFile, e -> onTaskFinished(callback, e), VideosFragment.getHandler(fragment));
        VideoStudioAdapter videoAdapter = VideosFragment.getAdapter(fragment);

        // toArray copies the selection into an array, so the task works on the items chosen at
        // this moment.
        fileDetailsTask.execute(
                videoAdapter.selectedItems
                        .toArray(new VideoDetail[videoAdapter.selectedItems.size()]));
    }

    private void onTaskFinished(OnTaskCompletedListener onTaskCompletedListener, HashMap map) {
        VideosFragment.hideProgress(fragment);
        if (VideosFragment.getActionMode(fragment) != null) {
            VideosFragment.getActionMode(fragment).finish();
        }
        // A null or empty map counts as failure: only the failed toast appears, with no reload and
        // no listener call.
        if (map == null || map.isEmpty()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.failed), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.done), Toast.LENGTH_SHORT).show();
        VideosFragment.reloadVideos(fragment);
        VideosFragment.refreshEmptyStateOf(fragment);
        // The listener is optional; with null the map is not forwarded.
        if (onTaskCompletedListener != null) {
            onTaskCompletedListener.onTaskCompleted(map);
        }
    }

    @Override
    public final void onSuccess() {
    }
}
