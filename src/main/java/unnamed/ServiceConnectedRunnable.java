/*
 * On the browser's handler thread, installs the newly bound binder in MediaBrowserImpl, then sends
 * the connect request carrying the messenger the service answers through.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Runs on the browser's thread when its service is bound: keeps the binder, makes the callbacks
 * messenger and asks the service to connect.
 */
final class ServiceConnectedRunnable implements Runnable {
    private final MediaServiceConnection connection;
    private final ComponentName name;
    private final IBinder binder;

    ServiceConnectedRunnable(MediaServiceConnection connection, ComponentName name, IBinder binder) {
        this.connection = connection;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        // When isCurrent reports false the callback returns before any browser field changes.
        if (!connection.isCurrent("onServiceConnected")) {
            return;
        }
        MediaBrowserImpl browser = connection.browser;
        browser.serviceBinderWrapper = new MediaBrowserImpl.ServiceBinder(binder);
        // The messenger wraps the browser's own handler, so the service's replies arrive on that
        // handler.
        browser.callbacksMessenger = new Messenger(browser.handler);
        browser.state = 2;
        try {
            // Request code 1 with the callbacks messenger. A RemoteException is only logged, and
            // the fields set above stay as they are.
            browser.serviceBinderWrapper.sendRequest(1, null, browser.callbacksMessenger);
        } catch (RemoteException ex) {
            Log.w("MediaBrowserCompat", "RemoteException during connect for " + name);
        }
    }
}
