/*
 * Loads a url only after the user answers a warning dialog. Open loads the stored url into the
 * WebView with the given headers. Cancel loads the home page through the stored presenter instead.
 * The url and presenter fields are package-visible so the two button listeners can read them from
 * this loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;

import java.util.Map;

public final class BlockedUrlLoader implements PageLoader {
   final String url;
   private final Activity activity;
   final PagePresenter homePageInitializer;

   public void load(WebView webView, Map<String, String> headers) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle(R.string.title_warning);
      builder.setMessage(R.string.message_blocked_local);
      // Without this, back or an outside tap would close the dialog and load neither page, since
      // no dismiss listener is set.
      builder.setCancelable(false);
      // Cancel loads the home page instead of the blocked url.
      builder.setNegativeButton(android.R.string.cancel, new ReloadOnDismissListener(this, webView, headers));
      builder.setPositiveButton(R.string.action_open, new OpenUrlClickListener(this, webView, headers));
      Context context = builder.getContext();
      AlertDialog dialog = builder.show();
      DialogUtils.setupDialog(context, dialog);
   }

   public BlockedUrlLoader(String url, Activity activity, PagePresenter homePageInitializer) {
      super();
      this.url = url;
      this.activity = activity;
      this.homePageInitializer = homePageInitializer;

   }
}
