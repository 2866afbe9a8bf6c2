/*
 * Declares as abstract methods the events a media session reports to a controller. These are
 * readiness and destruction, custom events, playback state, metadata, the queue and its title,
 * captioning, repeat and shuffle modes, extras, volume info and a flag. A subclass must implement
 * every one.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * What a media session tells its controller callbacks.
 */
abstract class ControllerCallbackBase {
    public abstract void onSessionReady();

    public abstract void onSessionDestroyed();

    public abstract void onSessionEvent(String event, Bundle extras);

    public abstract void onPlaybackStateChanged(PlaybackStateCompat state);

    public abstract void onMetadataChanged(MediaMetadataCompat metadata);

    public abstract void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);

    public abstract void onQueueTitleChanged(CharSequence title);

    public abstract void onCaptioningEnabledChanged(boolean enabled);

    /**
     * repeatMode and shuffleMode are plain ints; nothing here checks them against any set of
     * values.
     */
    public abstract void onRepeatModeChanged(int repeatMode);

    public abstract void onShuffleModeChanged(int shuffleMode);

    public abstract void onExtrasChanged(Bundle extras);

    public abstract void onAudioInfoChanged(ParcelableVolumeInfo info);

    public abstract void onFlagChanged(boolean enabled);
}
