/*
 * Ties the video view's surface and player to the life of its texture. A new texture gets a
 * surface and opens the video, a size change refits the frame, and a destroyed texture frees both
 * surface and player and puts the view back to idle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.jalterio.widget.TextureVideoView;

/**
 * Gives the view a surface once its texture exists, opening the video, and frees the surface and
 * the player when the texture goes.
 */
public final class SurfaceTextureListener implements TextureView.SurfaceTextureListener {

    /**
     * The view state written once the player is released.
     */
    private static final int STATE_IDLE = 0;

    private final TextureVideoView view;

    public SurfaceTextureListener(TextureVideoView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        TextureVideoView.setSurface(view, new Surface(surfaceTexture));
        view.openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        TextureVideoView.applyScaleType(view);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface surface = TextureVideoView.getSurface(view);
        if (surface != null) {
            surface.release();
            // Cleared so the released surface is not handed out again.
            TextureVideoView.setSurface(view, null);
        }
        MediaPlayer mediaPlayer = TextureVideoView.getMediaPlayer(view);
        if (mediaPlayer != null) {
            // Reset before release, then the view's reference to this player is dropped.
            mediaPlayer.reset();
            mediaPlayer.release();
            TextureVideoView.clearMediaPlayer(view, mediaPlayer);
            TextureVideoView.setCurrentState(view, STATE_IDLE);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
