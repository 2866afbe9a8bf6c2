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
 * A media browser's connection to a media browser service. State f: 0 disconnecting,
 * 1 disconnected, 2 connecting, 3 connected, 4 suspended.
 */
final class y {
    final Context context;
    final ComponentName b;
    final Handler e;
    int f = 1;
    MediaServiceConnection g;
    ServiceBinder h;
    Messenger i;

    y(Context context, ComponentName serviceComponent, Handler handler) {
        this.context = context;
        this.b = serviceComponent;
        this.e = handler;
    }

    /** Drops the connection and everything that came with it. */
    void a() {
        if (g != null) {
            context.unbindService(g);
        }
        f = 1;
        g = null;
        h = null;
        i = null;
    }

    /** Logs the connection's state. */
    void b() {
        Log.d("MediaBrowserCompat", "  mServiceComponent=" + b + " mState=" + f
                + " mServiceConnection=" + g + " mServiceBinderWrapper=" + h + " mCallbacksMessenger=" + i);
    }

    /** Sends the service its commands through the messenger of its binder. */
    static final class ServiceBinder {
        private final Messenger messenger;

        ServiceBinder(IBinder binder) {
            this.messenger = new Messenger(binder);
        }

        void a(int what, Bundle data, Messenger replyTo) throws RemoteException {
            Message message = Message.obtain();
            message.what = what;
            message.setData(data);
            message.replyTo = replyTo;
            messenger.send(message);
        }
    }
}
