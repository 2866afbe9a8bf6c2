/*
 * Strategy for filling a WebView, given extra request headers to pass along.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

public interface PageLoader {
    void load(WebView webView, Map<String, String> headers);
}
