package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridatix.videodownloader.protect.fragment.PrivateFragment;

/**
 * Relocks the Private tab when the screen turns on, so a device woken up asks for the passcode.
 */
public final class ScreenOnReceiver extends BroadcastReceiver {

    private final PrivateFragment fragment;

    public ScreenOnReceiver(PrivateFragment fragment, byte unused) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            PrivateFragment.resetStateStatic(fragment);
        }
    }
}
