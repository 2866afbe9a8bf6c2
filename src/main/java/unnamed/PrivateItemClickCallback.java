package unnamed;

import android.view.View;

import com.pridatix.videodownloader.video.VideoDetail;

/**
 * Click on a tile of the private grid (PrivateAdapter).
 */
public interface PrivateItemClickCallback {
    void onItemClick(View view, VideoDetail item);
}
