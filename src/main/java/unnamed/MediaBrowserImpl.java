package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * A media browser's connection to a media browser service. State: 0 disconnecting,
 * 1 disconnected, 2 connecting, 3 connected, 4 suspended.
 */
final class MediaBrowserImpl {
    final Context context;
    final ComponentName serviceComponent;
    final Handler handler;
    int state = 1;
    MediaServiceConnection serviceConnection;
    ServiceBinder serviceBinderWrapper;
    Messenger callbacksMessenger;

    MediaBrowserImpl(Context context, ComponentName serviceComponent, Handler handler) {
        this.context = context;
        this.serviceComponent = serviceComponent;
        this.handler = handler;
    }

    /** Drops the connection and everything that came with it. */
    void forceCloseConnection() {
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        state = 1;
        serviceConnection = null;
        serviceBinderWrapper = null;
        callbacksMessenger = null;
    }

    /** Logs the connection's state. */
    void dump() {
        Log.d("MediaBrowserCompat", "  mServiceComponent=" + serviceComponent + " mState=" + state
                + " mServiceConnection=" + serviceConnection + " mServiceBinderWrapper=" + serviceBinderWrapper + " mCallbacksMessenger=" + callbacksMessenger);
    }

    /** Sends the service its commands through the messenger of its binder. */
    static final class ServiceBinder {
        private final Messenger messenger;

        ServiceBinder(IBinder binder) {
            this.messenger = new Messenger(binder);
        }

        void sendRequest(int what, Bundle data, Messenger replyTo) throws RemoteException {
            Message message = Message.obtain();
            message.what = what;
            message.setData(data);
            message.replyTo = replyTo;
            messenger.send(message);
        }
    }
}
