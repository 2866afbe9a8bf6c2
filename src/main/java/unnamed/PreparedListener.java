package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Marks the view's player prepared, tells the outside listener, and starts playback when a start
 * was asked for while preparing.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    /** Between preparing (1) and playing (3): ready, not started. */
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;

    private final TextureVideoView view;

    public PreparedListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        TextureVideoView.setCurrentState(view, STATE_PREPARED);
        TextureVideoView.setVideoWidth(view, mp.getVideoWidth());
        TextureVideoView.setVideoHeight(view, mp.getVideoHeight());
        TextureVideoView.applyScaleType(view);
        MediaPlayer.OnPreparedListener listener = TextureVideoView.getPreparedListener(view);
        if (listener != null) {
            listener.onPrepared(mp);
        }
        if (TextureVideoView.getTargetState(view) == STATE_PLAYING) {
            view.start();
        }
    }
}
