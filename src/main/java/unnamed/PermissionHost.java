package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * The page view's WebChromeClient. It belongs to the browser screen, whose window shows the
 * page's dialogs and prompts: a page that asks for the location or for other resources is
 * answered by the user, and the page's icon goes to the browser tab.
 */
public class PermissionHost extends WebChromeClient {

    private final FragmentActivity activity;
    private final BrowserView browser;

    PermissionHost(FragmentActivity activity, BrowserView browser) {
        this.activity = activity;
        this.browser = browser;
    }

    public static Context getContext(PermissionHost host) {
        return host.activity;
    }

    /** Asks Android for the location, then the user whether this origin may have it. */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        BasePermissionRequest request = PermissionHelper.with(activity);
        request.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        request.listener = new GeolocationPrompt(this, origin, callback);
        ((PermissionRequest) request).request();
    }

    /** Asks the user whether the page may have the resources it asks for. */
    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        Function1<Boolean, Unit> answer = granted -> {
            if (granted) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
            return Unit.INSTANCE;
        };
        activity.runOnUiThread(new PermissionRunnable(this, request.getResources(), request.getOrigin().toString(), answer));
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        browser.setFavicon(icon);
    }
}
