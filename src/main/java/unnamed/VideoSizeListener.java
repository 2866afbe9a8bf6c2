package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Takes the video size the player reports and fits the frame to the view again.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    private final TextureVideoView view;

    public VideoSizeListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        TextureVideoView.setVideoWidth(view, width);
        TextureVideoView.setVideoHeight(view, height);
        if (TextureVideoView.getVideoWidth(view) != 0 && TextureVideoView.getVideoHeight(view) != 0) {
            TextureVideoView.applyScaleType(view);
            view.requestLayout();
        }
    }
}
