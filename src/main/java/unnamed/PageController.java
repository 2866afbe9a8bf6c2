package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;

/**
 * The page view's WebViewClient: reports each finished page to the browser screen, which records
 * it in the history.
 */
public class PageController extends WebViewClient {

    private final BrowserActivity activity;

    PageController(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.recordHistory(view.getTitle(), url);
    }
}
