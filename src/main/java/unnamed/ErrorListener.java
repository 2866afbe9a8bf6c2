/*
 * Marks the TextureVideoView's current and target states as error (-1) before forwarding the call,
 * so the view's own error listener, when one is set, already finds the view in that state.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Puts the view into the error state and tells the outside listener.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {

    private static final int STATE_ERROR = -1;

    private final TextureVideoView view;

    public ErrorListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        TextureVideoView.setCurrentState(view, STATE_ERROR);
        TextureVideoView.setTargetState(view, STATE_ERROR);
        MediaPlayer.OnErrorListener listener = TextureVideoView.getErrorListener(view);
        if (listener != null) {
            listener.onError(mp, what, extra);
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
