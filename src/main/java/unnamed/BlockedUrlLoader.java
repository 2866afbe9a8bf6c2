package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;

import java.util.Map;

public final class BlockedUrlLoader implements PageLoader {
   final String url;
   private final Activity activity;
   final HomePageInitializer homePageInitializer;

   public void load(WebView webView, Map<String, String> headers) {
      AlertDialog.Builder builder = new AlertDialog.Builder((Context)this.activity);
      builder.setTitle(R.string.title_warning);
      builder.setMessage(R.string.message_blocked_local);
      // Not cancelable, so the dialog closes only through its buttons.
      builder.setCancelable(false);
      // onDismiss runs whenever the dialog closes, after either button as well, so the home page
      // load follows Open too.
      builder.setOnDismissListener((DialogInterface.OnDismissListener)(new ReloadOnDismissListener(this, webView, headers)));
      // A null listener means the button only closes the dialog.
      builder.setNegativeButton(17039360, (DialogInterface.OnClickListener)null);
      // Open loads the stored url with the same headers.
      builder.setPositiveButton(R.string.action_open, (DialogInterface.OnClickListener)(new OpenUrlClickListener(this, webView, headers)));
      Context context = builder.getContext();
      AlertDialog dialog = builder.show();
      DialogUtils.a(context, (Dialog)dialog);
   }

   public BlockedUrlLoader(String url, Activity activity, HomePageInitializer homePageInitializer) {
      super();
      this.url = url;
      this.activity = activity;
      this.homePageInitializer = homePageInitializer;

   }
}
