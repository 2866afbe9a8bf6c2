package unnamed;

import android.content.ComponentName;

/**
 * Runs on the browser's thread when its service goes away: the connection is suspended.
 */
final class ad implements Runnable {
    private final MediaServiceConnection connection;
    private final ComponentName name;

    ad(MediaServiceConnection connection, ComponentName name) {
        this.connection = connection;
        this.name = name;
    }

    @Override
    public void run() {
        if (!connection.isCurrent("onServiceDisconnected")) {
            return;
        }
        y browser = connection.browser;
        browser.h = null;
        browser.i = null;
        browser.f = 4;
    }
}
