/*
 * Receives media-session controller callbacks on behalf of a PlaybackService. Each handler first
 * reads the weak reference. The caption, repeat, shuffle and audio-info handlers also return early
 * when the service has been collected, and the audio-info handler also returns early when info is
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.List;

class PlaybackControllerCallback extends ControllerCallbackBase {
    /**
     * Weak so that a registered callback does not keep PlaybackService from being garbage
     * collected; get() returns null once it has been.
     */
    private final WeakReference<PlaybackService> controllerRef;

    PlaybackControllerCallback(PlaybackService controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    @Override
    public final void onSessionReady() {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public void onSessionDestroyed() {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public final void onSessionEvent(String event, Bundle extras) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public final void onCaptioningEnabledChanged(boolean enabled) {
        PlaybackService controller = controllerRef.get();
        if (controller == null) {
            return;
        }
        // Autoboxing calls Boolean.valueOf, which returns the cached TRUE or FALSE object.
        Boolean valueOf = enabled;
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        PlaybackService controller = controllerRef.get();
        if (controller == null) {
            return;
        }
        // Autoboxing calls Integer.valueOf, which reuses cached objects for -128 to 127, so small
        // mode values allocate nothing.
        Integer valueOf = repeatMode;
    }

    @Override
    public final void onShuffleModeChanged(int shuffleMode) {
        PlaybackService controller = controllerRef.get();
        if (controller == null) {
            return;
        }
        // Same boxing as the repeat handler: shuffle values from -128 to 127 come from the Integer
        // cache.
        Integer valueOf = shuffleMode;
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        PlaybackService controller = controllerRef.get();
    }

    @Override
    public void onAudioInfoChanged(ParcelableVolumeInfo info) {
        PlaybackService controller = controllerRef.get();
        // Checking info for null first keeps the five field reads below from throwing
        // NullPointerException.
        if (controller == null || info == null) {
            return;
        }
        // The five volume fields go to VolumeInfo in that order.
        VolumeInfo volumeInfo = new VolumeInfo(info.volumeType,
                info.audioStream, info.controlType, info.maxVolume, info.currentVolume);
    }

    @Override
    public final void onFlagChanged(boolean enabled) {}

}
