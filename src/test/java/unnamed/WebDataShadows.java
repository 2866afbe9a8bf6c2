package unnamed;

import android.webkit.WebStorage;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebStorage;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric keeps no page cache or web storage; these shadows count the wipes of both, for any
 * page view, including a short-lived one.
 */
public final class WebDataShadows {

    private WebDataShadows() {
    }

    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        public static int cacheClears;

        @Implementation
        @Override
        protected void clearCache(boolean includeDiskFiles) {
            super.clearCache(includeDiskFiles);
            cacheClears++;
        }
    }

    @Implements(WebStorage.class)
    public static class CountingWebStorage extends ShadowWebStorage {
        public static int wipes;

        @Implementation
        protected void deleteAllData() {
            wipes++;
        }
    }
}
