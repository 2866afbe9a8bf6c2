/*
 * Touch listener for the browser view that gives the view focus and measures each vertical swipe
 * from down to up. The swipe shows or hides the toolbar, and every event is then passed on to the
 * browser's gesture detector. It returns false, so the view still handles the touch itself.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

final class TouchScrollListener implements View.OnTouchListener {
   private float startY;
   private float currentY;
   private int action;
   private BrowserView browser;
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouch(View v, MotionEvent event) {
      if (v == null) {
         return false;
      }
      if (!v.hasFocus()) {
         v.requestFocus();
      }
      this.action = event.getAction();
      this.currentY = event.getY();
      if (this.action == MotionEvent.ACTION_DOWN) {
         this.startY = this.currentY;
      } else if (this.action == MotionEvent.ACTION_UP) {
         // Vertical distance of the finished swipe
         float distance = this.currentY - this.startY;
         // A downward swipe longer than the threshold shows the toolbar only while the page is
         // less than the threshold from its top. For example, with a threshold of 10, a 30-pixel
         // swipe at scrollY 5 shows it, but at scrollY 200 it does not.
         if (distance > BrowserView.getScrollThreshold() && v.getScrollY() < BrowserView.getScrollThreshold()) {
            BrowserView.getBrowserActivity(this.browser).showToolbar();
         } else if (distance < -BrowserView.getScrollThreshold()) {
            BrowserView.getBrowserActivity(this.browser).hideToolbar();
         }
         // Resets the start so the next swipe is measured from its own down event.
         this.startY = 0.0F;
      }
      BrowserView.getGestureDetector(this.browser).onTouchEvent(event);
      return false;
   }

   public TouchScrollListener(BrowserView browser) {
     super();
     this.browser = browser;
   }
}
