/*
 * Turns gestures on the browser's WebView into toolbar and link actions. A fast vertical fling
 * hides or shows the toolbar. A long press asks the WebView for the pressed link's href, which
 * arrives as a message at the browser's link handler. A double tap turns long-press handling off
 * until the next show-press event turns it back on, so the long press that ends a double tap
 * starts no link lookup.
 */
package unnamed;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

final class BrowserGestureListener extends GestureDetector.SimpleOnGestureListener {
   private BrowserView browser;
   private boolean longPressEnabled = true;
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Velocity becomes a whole percentage of the maximum fling velocity. For example, with a
      // maximum of 8000, a velocity of -1200 gives -1200 * 100 / 8000 = -15, which hides the
      // toolbar.
      int distanceY = (int)(velocityY * 100 / BrowserView.getMaxFlingVelocity(this.browser));
      // An upward fling hides the toolbar, a downward one shows it. Results from -10 to 15
      // inclusive do nothing.
      if (distanceY < -10) {
         BrowserView.getBrowserActivity(this.browser).hideToolbar();
      } else if (distanceY > 15) {
         BrowserView.getBrowserActivity(this.browser).showToolbar();
      }

      return super.onFling(e1, e2, velocityX, velocityY);
   }

   public final void onLongPress(MotionEvent e) {
      if (this.longPressEnabled) {
         Message message = BrowserView.getLinkHandler(this.browser).obtainMessage();
         if (message != null) {
            message.setTarget(BrowserView.getLinkHandler(this.browser));
            WebView webView = this.browser.webView;
            if (webView != null) {
               // The WebView fills the message's data with the focused node's url and sends it to
               // the target set just above.
               webView.requestFocusNodeHref(message);
            }
         }

      }
   }

   public final boolean onDoubleTapEvent(MotionEvent e) {
      this.longPressEnabled = false;
      return false;
   }

   public final void onShowPress(MotionEvent e) {
      this.longPressEnabled = true;
   }

    public BrowserGestureListener(BrowserView browser) {
        super();
        this.browser = browser;
    }
}
