package unnamed;

import android.content.pm.PackageManager;

/**
 * Receives the outcome of a permission request: onAllow when every asked permission is granted,
 * onDeny with the first refused one otherwise.
 */
public abstract class PermissionResultHandler {

    public abstract void onAllow();

    public abstract void onDeny(String permission);

    /** Reports the system's answer for the asked permissions, in the order they were asked. */
    public final void onResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // An empty result (a cancelled request) counts as refused.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                onDeny(permissions[i]);
                return;
            }
        }
        onAllow();
    }
}
