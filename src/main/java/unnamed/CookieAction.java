package unnamed;

import io.reactivex.functions.Action;

import android.webkit.CookieManager;

import com.pridatix.videodownloader.MainActivity;

/**
 * Lets the web pages keep cookies or not, as the cookie preference says.
 */
public final class CookieAction implements Action {

    private final MainActivity activity;

    @Override
    public final void run() {
        CookieManager.getInstance().setAcceptCookie(MainActivity.preferencesOf(activity).getCookiesEnabled());
    }

    public CookieAction(MainActivity activity) {
        this.activity = activity;
    }
}
