/*
 * When playback of the media ends, sets both the view's current state and its target state to
 * completed. It then passes the event to the completion listener the view holds, if one is set.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalterio.widget.TextureVideoView;

/**
 * Marks playback of the view's video finished and tells the outside listener.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private final TextureVideoView view;

    public CompletionListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The current state and the target state both take the completed code.
        TextureVideoView.setCurrentState(view, STATE_PLAYBACK_COMPLETED);
        TextureVideoView.setTargetState(view, STATE_PLAYBACK_COMPLETED);
        MediaPlayer.OnCompletionListener listener = TextureVideoView.getCompletionListener(view);
        // With no outside listener set, only the view's state changes.
        if (listener != null) {
            listener.onCompletion(mp);
        }
    }
}
