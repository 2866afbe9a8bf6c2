package unnamed;

import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

/**
 * Disconnect from the media browser service.
 */
final class DisconnectRunnable implements Runnable {
    private y mediaBrowserCompatImpl;
    
    DisconnectRunnable(final y service) {
        super();
        this.mediaBrowserCompatImpl = service;
    }
    
    @Override
    public final void run() {
        // Notify the service if a messenger is still set.
        if (mediaBrowserCompatImpl.i != null) {
            try {
                mediaBrowserCompatImpl.h.a(2, null, mediaBrowserCompatImpl.i);
            }
            catch (RemoteException ex) {
                // We are disconnecting anyway, so just log the error.
                Log.w("MediaBrowserCompat", "RemoteException during connect for " + mediaBrowserCompatImpl.b);
            }
        }
        
        // Reset, but keep the previous state unless it was 0.
        int state = mediaBrowserCompatImpl.f;
        mediaBrowserCompatImpl.a();
        if (state != 0) mediaBrowserCompatImpl.f = state;
        if (Log.isLoggable("MediaBrowserCompat", Log.DEBUG)) {
            Log.d("MediaBrowserCompat", "disconnect...");
            mediaBrowserCompatImpl.b();
        }
    }
}
