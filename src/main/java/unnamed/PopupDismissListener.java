/*
 * Dialog button listener that slides the popup downloads view out when clicked; the dialog and
 * button that were clicked are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridatix.videodownloader.view.custom.PopupDownloadsView;

public final class PopupDismissListener implements DialogInterface.OnClickListener {
   private PopupDownloadsView popupView;
   public void onClick(DialogInterface dialog, int which) {
      this.popupView.slideOut();
   }

   public PopupDismissListener(PopupDownloadsView view) {
      this.popupView = view;
   }
}
