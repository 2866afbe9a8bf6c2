package unnamed;

import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

/**
 * Disconnect from the media browser service.
 */
final class DisconnectRunnable implements Runnable {
    private MediaBrowserImpl mediaBrowserCompatImpl;
    
    DisconnectRunnable(final MediaBrowserImpl service) {
        super();
        this.mediaBrowserCompatImpl = service;
    }
    
    @Override
    public final void run() {
        // Notify the service if a messenger is still set.
        if (mediaBrowserCompatImpl.callbacksMessenger != null) {
            try {
                mediaBrowserCompatImpl.serviceBinderWrapper.sendRequest(2, null, mediaBrowserCompatImpl.callbacksMessenger);
            }
            catch (RemoteException ex) {
                // We are disconnecting anyway, so just log the error.
                Log.w("MediaBrowserCompat", "RemoteException during connect for " + mediaBrowserCompatImpl.serviceComponent);
            }
        }
        
        // Reset, but keep the previous state unless it was 0.
        int state = mediaBrowserCompatImpl.state;
        mediaBrowserCompatImpl.forceCloseConnection();
        if (state != 0) mediaBrowserCompatImpl.state = state;
        if (Log.isLoggable("MediaBrowserCompat", Log.DEBUG)) {
            Log.d("MediaBrowserCompat", "disconnect...");
            mediaBrowserCompatImpl.dump();
        }
    }
}
