package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Receives callbacks from the service.
 */
final class MediaServiceConnection implements ServiceConnection {
    final y browser;

    MediaServiceConnection(y browser) {
      this.browser = browser;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
      postToMainThread(new ac(this, name, binder));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
      postToMainThread(new ad(this, name));
    }

    private void postToMainThread(Runnable runnable) {
      if (Thread.currentThread() == browser.e.getLooper().getThread()) {
        runnable.run();
      } else {
        browser.e.post(runnable);
      }
    }

    final boolean isCurrent(String funcName) {
      if (browser.g != this || browser.f == 0 || browser.f == 1) {
        if (browser.f != 0 && browser.f != 1) {
          // Some internal error has occurred.
          Log.i(
              "MediaBrowserCompat",
              funcName
                  + " for "
                  + browser.b
                  + " with mServiceConnection="
                  + browser.g
                  + " this="
                  + this);
        }
        return false;
      }
      return true;
    }
}
