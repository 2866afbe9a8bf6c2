/*
 * Hide callback that sets the popup downloads view to GONE, so it no longer takes layout space or
 * touches.
 */
package unnamed;

import android.view.View;

import com.pridatix.videodownloader.view.custom.PopupDownloadsView;

public final class PopupHideCallback implements PopupHideListener {
   private PopupDownloadsView popupView;
   public void onHide() {
      this.popupView.setVisibility(View.GONE);
   }

   public PopupHideCallback(PopupDownloadsView popupView) {
      this.popupView = popupView;
   }
}
