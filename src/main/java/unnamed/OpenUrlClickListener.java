/*
 * Handles the Open button of the blocked-url warning. It loads the loader's stored url, with the
 * saved headers, into the WebView through a new url page loader.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {
 private BlockedUrlLoader loader;
 private WebView webView;
 private Map headers;

 public void onClick(DialogInterface dialog, int which) {
   (new UrlPageLoader(this.loader.url)).load(webView, this.headers);
 }

 OpenUrlClickListener(BlockedUrlLoader loader, WebView webView, Map headers) {
     super();
    this.loader = loader;
     this.webView = webView;
  this.headers = headers;
 }
}
