package unnamed;

import android.net.Uri;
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

    /** Where text that is no address is searched. */
    public static final String SEARCH_URL = "https://www.google.com/search?q=";

    /**
     * The address typed text stands for: one word with a scheme (http:, about:, ...) as it is, one
     * word with a dot as a host name after http://, anything else as a web search.
     */
    public static String toUrl(String text) {
        String typed = text.trim();
        if (!typed.contains(" ")) {
            if (URLUtil.isValidUrl(typed)) {
                return typed;
            }
            if (typed.contains(".")) {
                return "http://" + typed;
            }
        }
        return SEARCH_URL + Uri.encode(typed);
    }
}
