/*
 * Page loader that loads one fixed url into the WebView with the given extra headers.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

public final class UrlPageLoader implements PageLoader {
   private final String url;

   public final void load(WebView webView, Map<String, String> headers) {
      webView.loadUrl(this.url, headers);
   }

   public UrlPageLoader(String url) {
      super();
      this.url = url;
   }
}
