/*
 * Moves one video into the private collection. startDownload shows progress and runs a
 * FileDetailsTask for that detail. onDownloadFinished merges a non-empty result map into the saved
 * private map, removes the item from the adapter and refreshes the list. Unlike
 * MoveToPrivateCallback, it does the merge itself instead of through a listener.
 */
package unnamed;

import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.fragment.VideosFragment;
import com.pridatix.videodownloader.video.VideoDetail;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class VideoDownloadTask extends BaseTask {

    private File outputFile;
    private VideoDetail detail;
    private VideosFragment fragment;

    public VideoDownloadTask(VideosFragment fragment, File file, VideoDetail detail) {
        this.fragment = fragment;
        this.outputFile = file;
        this.detail = detail;
    }

    @Override
    public void startDownload() {
        VideosFragment.showProgress(fragment);
        FileDetailsTask fileDetailsTask = new FileDetailsTask(this.outputFile, e -> onDownloadFinished(detail, e), VideosFragment.getHandler(fragment));
        fileDetailsTask.execute(detail);
    }

    private void onDownloadFinished(VideoDetail videoDetail, HashMap map) {
        VideosFragment.hideProgress(fragment);
        // A null or empty map counts as failure, leaving the stored map and the list unchanged
        // apart from the failed toast.
        if (map != null && !map.isEmpty()) {
            LinkedHashMap oldItems = StorageHelper.loadPrivateMap();
            // putAll overwrites existing keys and appends new ones before the whole map is saved
            // back.
            oldItems.putAll(map);
            StorageHelper.savePrivateMap(oldItems);
            VideosFragment.getAdapter(fragment).removeItem(videoDetail);
            VideosFragment.reloadVideos(fragment);
            VideosFragment.refreshEmptyStateOf(fragment);
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.done), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }
}
