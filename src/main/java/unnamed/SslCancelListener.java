/*
 * Cancel listener for the SSL error dialog. Closing the dialog without a button, for example by
 * back, cancels the request through the SSL error handler and stores no choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

final class SslCancelListener implements DialogInterface.OnCancelListener {
   private PageController controller;
   private String url;
   private SslErrorHandler sslHandler
    ;
 private WebView webView;

    public void onCancel(DialogInterface dialog) {
      this.sslHandler.cancel();
    }


   SslCancelListener(PageController controller, String url, SslErrorHandler sslHandler, WebView webView) {
      super();
     this.controller = controller;
      this.url = url;
      this.sslHandler = sslHandler;
    this.webView = webView;
   }
}
