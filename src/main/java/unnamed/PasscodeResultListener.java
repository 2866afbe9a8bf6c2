package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.security.PasscodeActivity;

/**
 * Outcome of the app-lock pad. The right passcode closes the lock screen and, when the screen was
 * opened at launch (open_security 999), opens the browser; a wrong one is told in a message.
 */
public final class PasscodeResultListener implements ResultCallback {

    private final PasscodeActivity activity;

    public PasscodeResultListener(PasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (PasscodeActivity.getOpenSecurity(activity) == 999) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.lock_input_not_match, Toast.LENGTH_SHORT).show();
    }
}
