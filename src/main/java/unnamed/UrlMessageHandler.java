/*
 * Handler that receives a link url from a message's data under "url" and copies it through the
 * browser. The browser is held weakly, so a message that arrives after the browser was collected
 * does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class UrlMessageHandler extends Handler {
   private final WeakReference<BrowserView> browserRef;
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      String url = msg.getData().getString("url");
      BrowserView it = this.browserRef.get();
      if (it != null) {
         BrowserView.copyLink(it, url);
      }
   }

   public UrlMessageHandler(BrowserView view) {
      super();
      this.browserRef = new WeakReference<>(view);
   }
}
