/*
 * Routes a long press on one private-grid tile to the adapter's long-click callback, passing along
 * the item that tile was bound with.
 */
package unnamed;

import android.view.View;

import com.pridatix.videodownloader.protect.adapter.PrivateAdapter;
import com.pridatix.videodownloader.video.VideoDetail;

/**
 * Hands a tile's long click with its item to the adapter's long-click callback.
 */
public final class PrivateItemLongClickListener implements View.OnLongClickListener {

    private final PrivateAdapter adapter;
    private final VideoDetail item;

    public PrivateItemLongClickListener(PrivateAdapter adapter, VideoDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback is looked up on every press rather than at construction, so a callback set
        // on the adapter later still takes effect.
        PrivateItemLongClickCallback callback = PrivateAdapter.getLongClickCallback(adapter);
        // With no callback the press returns false, meaning not consumed.
        return callback != null && callback.onItemLongClick(view, item);
    }
}
