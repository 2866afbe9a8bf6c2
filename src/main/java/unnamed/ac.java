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
final class ac implements Runnable {
    private final MediaServiceConnection connection;
    private final ComponentName name;
    private final IBinder binder;

    ac(MediaServiceConnection connection, ComponentName name, IBinder binder) {
        this.connection = connection;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void run() {
        if (!connection.isCurrent("onServiceConnected")) {
            return;
        }
        y browser = connection.browser;
        browser.h = new y.ServiceBinder(binder);
        browser.i = new Messenger(browser.e);
        browser.f = 2;
        try {
            browser.h.a(1, null, browser.i);
        } catch (RemoteException ex) {
            Log.w("MediaBrowserCompat", "RemoteException during connect for " + name);
        }
    }
}
