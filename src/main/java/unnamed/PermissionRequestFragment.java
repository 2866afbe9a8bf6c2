package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Window-less fragment that asks Android for permissions and hands the answer to the handler, so
 * the asking activity needs no onRequestPermissionsResult of its own.
 */
public final class PermissionRequestFragment extends Fragment {

    private static final int REQUEST_CODE = 1;

    private PermissionResultHandler handler;
    /** What was asked: an interrupted request answers with empty arrays. */
    private String[] asked;

    static void ask(FragmentActivity activity, String[] permissions, PermissionResultHandler handler) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.handler = handler;
        fragment.asked = permissions;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // A fragment re-created by Android after a restart has lost its handler.
        if (requestCode == REQUEST_CODE && handler != null) {
            handler.onResult(asked, grantResults);
        }
    }
}
