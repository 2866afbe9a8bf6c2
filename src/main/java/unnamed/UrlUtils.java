package unnamed;

import android.webkit.URLUtil;

/**
 * Tests on page addresses.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * True for addresses that are no web page (about:, file:, data:, javascript:, content: and the
     * like, or none at all): history records only http and https pages.
     */
    public static boolean isSkippedUrl(String url) {
        return !URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url);
    }
}
