package unnamed;

import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.fragment.PrivateFragment;
import com.pridatix.videodownloader.video.VideoDetail;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Access answer for moving the selected private videos back: once access is there (onError),
 * each file leaves the private folder for its original path (see ConfirmUnlockCallback.moveBack),
 * then the selection mode ends.
 */
public final class ConfirmDeleteCallback implements ResultCallback {

    private final PrivateFragment fragment;
    private final ActionMode mode;

    public ConfirmDeleteCallback(PrivateFragment fragment, ActionMode mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onError() {
        PrivateFragment.showProgressStatic(fragment);
        List<VideoDetail> items = new ArrayList<>(PrivateFragment.getAdapter(fragment).selectedItems);
        new Thread(() -> {
            int moved = 0;
            for (VideoDetail item : items) {
                if (ConfirmUnlockCallback.moveBack(item.path)) {
                    moved++;
                }
            }
            boolean allMoved = moved == items.size();
            PrivateFragment.getHandler(fragment).post(() -> onMoved(allMoved));
        }).start();
    }

    private void onMoved(boolean allMoved) {
        PrivateFragment.hideProgressStatic(fragment);
        mode.finish();
        EventBus.getDefault().post(new ReloadEvent());
        Toast.makeText(PrivateFragment.getStudio(fragment), allMoved ? R.string.done : R.string.failed,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The user went on to the folder picker: the return to the screen skips one reload.
     */
    @Override
    public void onSuccess() {
        PrivateFragment.clearReloadOnStart(fragment, false);
    }
}
