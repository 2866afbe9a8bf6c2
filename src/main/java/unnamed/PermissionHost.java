package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * The page view's WebChromeClient. It belongs to the browser screen, whose window shows the
 * page's dialogs and prompts.
 */
public class PermissionHost extends WebChromeClient {

    private final Activity activity;

    PermissionHost(Activity activity) {
        this.activity = activity;
    }

    public static Context getContext(PermissionHost host) {
        return host.activity;
    }
}
