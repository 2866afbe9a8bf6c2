package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts a permission request for an activity.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static BasePermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }
}
