/*
 * Handles the result of an app permission request made for a page's geolocation request. When the
 * permission is granted, onAllow shows a cancelable dialog that names the origin. The dialog's
 * buttons answer the WebView's GeolocationPermissions callback through AllowClickListener and
 * DenyClickListener, which read origin and callback from this object, so those two fields are
 * package-visible.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;

public final class GeolocationPrompt extends PermissionResultHandler {

    private PermissionHost owner;
    final String origin;
    final GeolocationPermissions.Callback callback;

    /**
     * A denied app permission only has its name null-checked here; no dialog is shown and the
     * WebView callback is not called.
     */
    @Override
    public final void onDeny(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
    }

    @Override
    public final void onAllow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PermissionHost.getContext(owner));
        builder.setTitle(PermissionHost.getContext(owner).getString(R.string.location));
        // Origins longer than 50 characters are cut: a 70-character origin shows its first 50
        // characters followed by "...", then the location message.
        builder.setMessage((origin.length() > 50 ? origin.subSequence(0, 50) + "..." : origin) + PermissionHost.getContext(owner).getString(R.string.message_location));
        builder.setCancelable(true);
        builder.setPositiveButton(PermissionHost.getContext(owner).getString(R.string.action_allow), new AllowClickListener(this, true));
        builder.setNegativeButton(PermissionHost.getContext(owner).getString(R.string.action_dont_allow), new DenyClickListener(this, true));
        Context context = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AlertDialog dialog = builder.show();
        Intrinsics.checkNotNullExpressionValue(dialog, "this.show()");
        DialogUtils.setupDialog(context, dialog);
    }

    GeolocationPrompt(PermissionHost host, String origin, GeolocationPermissions.Callback callback) {
        this.owner = host;
        this.origin = origin;
        this.callback = callback;
    }
}
