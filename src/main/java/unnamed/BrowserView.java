package unnamed;

import io.reactivex.Single;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The browser's page view: makes the WebView with its clients and settings, loads the first page
 * through a page loader and later addresses with the request headers the preferences ask for.
 */
public final class BrowserView {

    /** The WebView that shows the pages. */
    public final WebView b;
    private final Activity activity;
    private final Map<String, String> requestHeaders = new ArrayMap<>();

    public BrowserView(BrowserActivity activity, PageLoader loader) {
        this.activity = activity;
        UserPreferences preferences = activity.getUserPreferences();
        b = new WebView(activity);
        b.setWebViewClient(new PageController(activity));
        b.setWebChromeClient(new PermissionHost(activity));
        WebSettings settings = b.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(preferences.getLocationEnabled());
        // The storage folders are made on the database thread, then set on the main thread.
        Single.fromCallable((Callable) new CacheDirCallable(this, "appcache"))
                .subscribeOn(activity.databaseScheduler).observeOn(activity.mainScheduler)
                .subscribe(new AppCachePathSetter(settings));
        Single.fromCallable((Callable) new CacheDirCallable(this, "geolocation"))
                .subscribeOn(activity.databaseScheduler).observeOn(activity.mainScheduler)
                .subscribe(new GeolocationPathSetter(settings));
        if (preferences.getDoNotTrackEnabled()) {
            requestHeaders.put("DNT", "1");
        }
        loader.load(b, requestHeaders);
    }

    /** Loads an address in the page view. */
    public void loadUrl(String url) {
        new LoadUrlAction(b, requestHeaders).invoke(url);
    }

    public void onPause() {
        b.onPause();
    }

    public void onResume() {
        b.onResume();
    }

    /** The activity that shows this view. */
    public static Activity e(BrowserView view) {
        return view.activity;
    }

    /** Tells the page whether the network is up. */
    public static void a(BrowserView view, boolean connected) {
        view.b.setNetworkAvailable(connected);
    }
}
