/*
 * Dialog button listener that cancels the pending HTTP authentication request through its handler,
 * so the WebView stops waiting for credentials.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

final class HttpAuthCancelListener implements DialogInterface.OnClickListener {
   private PageController controller;
   private HttpAuthHandler authHandler
    ;

    public void onClick(DialogInterface dialog, int which) {
        this.authHandler.cancel();
    }


    HttpAuthCancelListener(PageController controller, HttpAuthHandler authHandler) {
    super();
    this.controller = controller;
    this.authHandler = authHandler;
   }
}
