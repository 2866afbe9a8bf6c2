package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import io.reactivex.Scheduler;

/**
 * Wipes what the browser keeps of the pages visited: the history, the cookies, the page cache and
 * the sites' web storage. Used by the privacy settings and the panic trigger.
 */
public final class WebDataCleaner {

    private WebDataCleaner() {
    }

    /**
     * Deletes the history (on the given scheduler) and the form entries the page view remembers.
     * Safe off the main thread.
     */
    public static void clearAllData(Context context, HistoryModel historyRepository, Scheduler scheduler) {
        historyRepository.deleteHistory().subscribeOn(scheduler).subscribe();
        WebViewDatabase.getInstance(context).clearFormData();
    }

    public static void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    /** The page cache is shared by all page views, so a short-lived one clears it. Main thread. */
    public static void clearCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }

    public static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }
}
