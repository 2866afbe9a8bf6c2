/*
 * Forwards every MediaPlayer info event to whatever info listener the TextureVideoView holds at
 * that moment. The listener is looked up on each call, so a listener set later still receives
 * events.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Passes the player's info events on to the view's outside listener.
 */
public final class InfoListener implements MediaPlayer.OnInfoListener {

    private final TextureVideoView view;

    public InfoListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayer.OnInfoListener listener = TextureVideoView.getInfoListener(view);
        if (listener != null) {
            listener.onInfo(mp, what, extra);
        }
        // Returns true even when no listener is set, so the player is always told the info was
        // handled.
        return true;
    }
}
