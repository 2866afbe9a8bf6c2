/*
 * Page loader whose load does nothing, so the WebView keeps its current content.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

public final class EmptyPageLoader implements PageLoader {
   public void load(WebView webView, Map<String, String> headers) {
   }

}
