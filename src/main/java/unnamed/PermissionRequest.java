/*
 * Works from the permissions and listener fields of the base request, which the caller fills in
 * before calling request(). The permissions not yet granted go to PermissionRequestFragment, which
 * reports the system's answer to the same listener.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android for the permissions that are not granted yet, after showing the message when
 * Android advises a reason. Permissions already granted go straight to the listener's onAllow.
 */
public final class PermissionRequest extends BasePermissionRequest {

    private final FragmentActivity activity;

    PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        boolean explain = false;
        // Missing permissions keep the order they were asked in, so onDeny later names the first
        // refused one in that order.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // One advised reason is enough to show the message for the whole batch. For
                // example, if the fine location permission has a reason and the coarse one does
                // not, the message still shows.
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllow();
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        // With no message set, the system prompt comes at once. The message dialog cannot be
        // cancelled, so OK is the only way on to the prompt.
        if (explain && message != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(asked))
                    .show();
        } else {
            ask(asked);
        }
    }

    private void ask(String[] asked) {
        PermissionRequestFragment.ask(activity, asked, listener);
    }
}
