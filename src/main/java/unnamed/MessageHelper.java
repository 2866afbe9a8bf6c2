package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short message over a screen.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(Activity activity, int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }
}
