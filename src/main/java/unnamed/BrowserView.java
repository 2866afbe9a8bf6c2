package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.browser.activity.BrowserActivity;
import com.pridatix.videodownloader.rx.BroadcastReceiverObservable;

import java.util.Map;

/**
 * The browser's page view: makes the WebView with its clients and settings, loads the first page
 * through a page loader and later addresses with the request headers the preferences ask for.
 * Vertical swipes and flings on the page show or hide the toolbar, a long press on a link copies
 * it, the network state reaches the page while the screen runs, and the browser tab shows the
 * page's icon and lights up while a page loads.
 */
public final class BrowserView {

    public static final BrowserViewCompanion Companion = new BrowserViewCompanion((byte) 0);
    /** Distance in pixels a swipe must pass to show or hide the toolbar. */
    private static final int SCROLL_THRESHOLD = Utils.dpToPx(10f);

    /** The WebView that shows the pages. */
    public final WebView webView;
    private final BrowserActivity activity;
    final Map<String, String> requestHeaders = new ArrayMap<>();
    private final GestureDetector gestureDetector;
    private final UrlMessageHandler linkHandler = new UrlMessageHandler(this);
    private final int maxFlingVelocity;
    private final TabIconProvider tabIcon;
    private final TextView browserTab;
    private final HighlightTransitionDrawable loadingHighlight;
    private Disposable networkSubscription;

    public BrowserView(BrowserActivity activity, PageLoader loader) {
        this.activity = activity;
        webView = new WebView(activity);
        webView.setWebViewClient(new PageController(activity, this));
        webView.setWebChromeClient(new PermissionHost(activity, this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The home page is a file of the app.
        settings.setAllowFileAccess(true);
        // The storage folders are made on the database thread, then set on the main thread.
        Single.fromCallable(new CacheDirCallable(this, "appcache"))
                .subscribeOn(activity.databaseScheduler).observeOn(activity.mainScheduler)
                .subscribe(new AppCachePathSetter(settings));
        Single.fromCallable(new CacheDirCallable(this, "geolocation"))
                .subscribeOn(activity.databaseScheduler).observeOn(activity.mainScheduler)
                .subscribe(new GeolocationPathSetter(settings));
        applyPrivacyPreferences();
        gestureDetector = new GestureDetector(activity, new BrowserGestureListener(this));
        maxFlingVelocity = ViewConfiguration.get(activity).getScaledMaximumFlingVelocity();
        webView.setOnTouchListener(new TouchScrollListener(this));

        tabIcon = new TabIconProvider(activity);
        browserTab = activity.findViewById(R.id.txt_browser);
        loadingHighlight = new HighlightTransitionDrawable(activity);
        browserTab.setBackground(loadingHighlight);
        browserTab.setCompoundDrawablePadding(Utils.dpToPx(8f));
        showTabIcon();
        loader.load(webView, requestHeaders);
    }

    /** Loads an address in the page view. */
    public void loadUrl(String url) {
        new LoadUrlAction(webView, requestHeaders).invoke(url);
    }

    public void onPause() {
        webView.onPause();
        if (networkSubscription != null) {
            networkSubscription.dispose();
            networkSubscription = null;
        }
    }

    /** Resumes the page view and tells it from now on whenever the network comes or goes. */
    public void onResume() {
        webView.onResume();
        applyPrivacyPreferences();
        NetworkAvailableReference networkAvailable = new NetworkAvailableReference(this);
        networkSubscription = new BroadcastReceiverObservable(ConnectivityManager.CONNECTIVITY_ACTION, activity)
                .map(intent -> isConnected())
                .subscribe(networkAvailable::invoke);
    }

    /** Location and do-not-track follow the privacy settings, read again on every resume. */
    private void applyPrivacyPreferences() {
        UserPreferences preferences = activity.getUserPreferences();
        webView.getSettings().setGeolocationEnabled(preferences.getLocationEnabled());
        if (preferences.getDoNotTrackEnabled()) {
            requestHeaders.put("DNT", "1");
        } else {
            requestHeaders.remove("DNT");
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The page's favicon becomes the browser tab's icon; none gives the default page icon. */
    void setFavicon(Bitmap favicon) {
        tabIcon.setIcon(favicon);
        showTabIcon();
    }

    private void showTabIcon() {
        // The tab sits on the dark bottom bar, so it takes the light icon.
        BitmapDrawable icon = new BitmapDrawable(activity.getResources(), tabIcon.loadIcon(true));
        browserTab.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /** Lights the browser tab up while a page loads. */
    void showLoading(boolean loading) {
        if (loading) {
            loadingHighlight.startTransition(200);
        } else {
            loadingHighlight.reverseTransition(200);
        }
    }

    /**
     * The screen that shows this view: its toolbar follows the page's swipes, and its folders hold
     * the page's storage.
     */
    static BrowserActivity getBrowserActivity(BrowserView view) {
        return view.activity;
    }

    /** The detector that turns the page's touches into flings and long presses. */
    static GestureDetector getGestureDetector(BrowserView view) {
        return view.gestureDetector;
    }

    /** The fastest fling, in pixels per second, that flings are measured against. */
    static int getMaxFlingVelocity(BrowserView view) {
        return view.maxFlingVelocity;
    }

    /** The handler that receives the link under a long press. */
    static Handler getLinkHandler(BrowserView view) {
        return view.linkHandler;
    }

    static int getScrollThreshold() {
        return SCROLL_THRESHOLD;
    }

    /** Tells the page whether the network is up. */
    public static void setNetworkAvailable(BrowserView view, boolean connected) {
        view.webView.setNetworkAvailable(connected);
    }

    /** A long-pressed link is copied; a long press on anything but a link does nothing. */
    static void copyLink(BrowserView view, String url) {
        if (url == null) {
            return;
        }
        ActivityInjector.getComponent(view.activity).clipboardManager()
                .setPrimaryClip(ClipData.newPlainText(url, url));
        Toast.makeText(view.activity, R.string.message_link_copied, Toast.LENGTH_SHORT).show();
    }
}
