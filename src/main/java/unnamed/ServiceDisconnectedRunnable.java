package unnamed;

import android.content.ComponentName;

/**
 * Runs on the browser's thread when its service goes away: the connection is suspended.
 */
final class ServiceDisconnectedRunnable implements Runnable {
    private final MediaServiceConnection connection;
    private final ComponentName name;

    ServiceDisconnectedRunnable(MediaServiceConnection connection, ComponentName name) {
        this.connection = connection;
        this.name = name;
    }

    @Override
    public void run() {
        if (!connection.isCurrent("onServiceDisconnected")) {
            return;
        }
        MediaBrowserImpl browser = connection.browser;
        browser.serviceBinderWrapper = null;
        browser.callbacksMessenger = null;
        browser.state = 4;
    }
}
