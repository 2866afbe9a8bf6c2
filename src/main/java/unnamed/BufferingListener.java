/*
 * Forwards the media player's buffering reports to the TextureVideoView through its static setter.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Keeps the view's buffer percentage up to date.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    private final TextureVideoView view;

    public BufferingListener(TextureVideoView view) {
        this.view = view;
    }

    /**
     * percent runs from 0 to 100, and each report overwrites the one before it.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        TextureVideoView.setBufferPercentage(view, percent);
    }
}
