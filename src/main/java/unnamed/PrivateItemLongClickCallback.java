package unnamed;

import android.view.View;

import com.pridatix.videodownloader.video.VideoDetail;

/**
 * Long click on a tile of the private grid (PrivateAdapter); true when consumed.
 */
public interface PrivateItemLongClickCallback {
    boolean onItemLongClick(View view, VideoDetail item);
}
