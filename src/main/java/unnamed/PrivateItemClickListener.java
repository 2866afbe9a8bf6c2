/*
 * Built for one tile with that tile's item, so a click hands the adapter's callback the item the
 * tile was bound to, together with the clicked view.
 */
package unnamed;

import android.view.View;

import com.pridatix.videodownloader.protect.adapter.PrivateAdapter;
import com.pridatix.videodownloader.video.VideoDetail;

/**
 * Hands a tile's click with its item to the adapter's click callback.
 */
public final class PrivateItemClickListener implements View.OnClickListener {

    private final PrivateAdapter adapter;
    private final VideoDetail item;

    public PrivateItemClickListener(PrivateAdapter adapter, VideoDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time rather than when the tile was bound, so a callback
        // set or replaced later still gets the click. With none set, the click is dropped.
        PrivateItemClickCallback callback = PrivateAdapter.getClickCallback(adapter);
        if (callback != null) {
            callback.onItemClick(view, item);
        }
    }
}
