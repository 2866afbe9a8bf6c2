package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

final class ReloadOnDismissListener implements DialogInterface.OnDismissListener, DialogInterface.OnClickListener {
   private BlockedUrlLoader loader;
   private WebView webView;
   private Map headers;

   public void onDismiss(DialogInterface dialog) {
      // Loads the home page with the headers of the blocked request.
      this.loader.homePageInitializer.load(this.webView, this.headers);
   }

   /** As the Cancel button of the warning: the home page takes the blocked url's place. */
   public void onClick(DialogInterface dialog, int which) {
      onDismiss(dialog);
   }

    ReloadOnDismissListener(BlockedUrlLoader loader, WebView webView, Map headers) {
      super();
     this.loader = loader;
      this.webView = webView;
      this.headers = headers;
   }
}
