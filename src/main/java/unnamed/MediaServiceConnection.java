/*
 * ServiceConnection for MediaBrowserImpl that moves both service callbacks onto the browser
 * handler's thread, wrapping them in ServiceConnectedRunnable or ServiceDisconnectedRunnable.
 * isCurrent reports whether this connection is still the browser's own and its state is neither 0
 * nor 1.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Receives callbacks from the service.
 */
final class MediaServiceConnection implements ServiceConnection {
    final MediaBrowserImpl browser;

    MediaServiceConnection(MediaBrowserImpl browser) {
      this.browser = browser;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
      postToMainThread(new ServiceConnectedRunnable(this, name, binder));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
      postToMainThread(new ServiceDisconnectedRunnable(this, name));
    }

    private void postToMainThread(Runnable runnable) {
      // Runs inline when already on the handler's looper thread, so the callback takes effect
      // before returning; otherwise it is queued.
      if (Thread.currentThread() == browser.handler.getLooper().getThread()) {
        runnable.run();
      } else {
        browser.handler.post(runnable);
      }
    }

    final boolean isCurrent(String funcName) {
      // False when the browser holds another connection or its state is 0 or 1. A log is written
      // only when the state is neither 0 nor 1, that is, when a replaced connection reports while
      // the browser is in some other state.
      if (browser.serviceConnection != this || browser.state == 0 || browser.state == 1) {
        if (browser.state != 0 && browser.state != 1) {
          // Some internal error has occurred.
          Log.i(
              "MediaBrowserCompat",
              funcName
                  + " for "
                  + browser.serviceComponent
                  + " with mServiceConnection="
                  + browser.serviceConnection
                  + " this="
                  + this);
        }
        return false;
      }
      return true;
    }
}
