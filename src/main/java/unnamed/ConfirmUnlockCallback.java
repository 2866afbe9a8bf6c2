package unnamed;

import android.widget.Toast;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.fragment.PrivateFragment;
import com.pridatix.videodownloader.video.VideoDetail;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Access answer for moving one private video back: once access is there (onError), the file goes
 * back to the original path the private map holds for it and its map entry is dropped.
 */
public final class ConfirmUnlockCallback implements ResultCallback {

    private final PrivateFragment fragment;
    private final VideoDetail videoDetail;

    public ConfirmUnlockCallback(PrivateFragment fragment, VideoDetail videoDetail) {
        this.fragment = fragment;
        this.videoDetail = videoDetail;
    }

    @Override
    public void onError() {
        PrivateFragment.showProgressStatic(fragment);
        new Thread(() -> {
            boolean moved = moveBack(videoDetail.path);
            PrivateFragment.getHandler(fragment).post(() -> onMoved(moved));
        }).start();
    }

    private void onMoved(boolean moved) {
        PrivateFragment.hideProgressStatic(fragment);
        if (moved) {
            PrivateFragment.getAdapter(fragment).removeItem(videoDetail);
            PrivateFragment.updateEmptyStateStatic(fragment);
            EventBus.getDefault().post(new ReloadEvent());
        }
        Toast.makeText(PrivateFragment.getStudio(fragment), moved ? R.string.done : R.string.failed,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The user went on to the folder picker: the return to the screen skips one reload.
     */
    @Override
    public void onSuccess() {
        PrivateFragment.clearReloadOnStart(fragment, false);
    }

    /**
     * Moves the private file back to the path its private-map entry names (or a free name beside it)
     * and drops the entry. False when the map names no original path or the file could not be moved.
     */
    static boolean moveBack(String privatePath) {
        LinkedHashMap<String, String> map = StorageHelper.loadPrivateMap();
        String originalPath = map.get(privatePath);
        if (originalPath == null) {
            return false;
        }
        File from = new File(privatePath);
        File original = new File(originalPath);
        original.getParentFile().mkdirs();
        // A file that stands at the original path now is kept: this one takes a free name beside it.
        File to = FileDetailsTask.freeFile(original.getParentFile(), original.getName());
        if (!from.renameTo(to)) {
            // Another volume: copy, then remove the private copy.
            if (!FileDetailsTask.copy(from, to)) {
                return false;
            }
            from.delete();
        }
        map.remove(privatePath);
        StorageHelper.savePrivateMap(map);
        return true;
    }
}
