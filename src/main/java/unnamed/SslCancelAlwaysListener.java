/*
 * Cancel button listener for the SSL error dialog. When the don't-ask-again box is ticked, it
 * first stores CANCEL as the behavior for this url in the controller's store. It then cancels the
 * request through the SSL error handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;

final class SslCancelAlwaysListener implements DialogInterface.OnClickListener {
    private CheckBox dontAskAgain;
    private PageController controller;
    private String url;
    private SslErrorHandler sslHandler
            ;
    private WebView webView;

    public void onClick(DialogInterface dialog, int which) {
        if (dontAskAgain.isChecked()) {
            // The choice is stored under the url of the error, for that url's site.
            controller.getUrlBehaviorStore().setBehavior(url,UrlBehavior.CANCEL);
        }

        // The request is cancelled whether or not the choice was stored.
        this.sslHandler.cancel();
    }


    SslCancelAlwaysListener(CheckBox dontAskAgain, PageController controller, String url, SslErrorHandler sslHandler, WebView webView) {
        super();
        this.dontAskAgain = dontAskAgain;
        this.controller = controller;
        this.url = url;
        this.sslHandler = sslHandler;
        this.webView = webView;
    }

}
