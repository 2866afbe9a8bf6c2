/*
 * Reacts to screen on and off broadcasts for the cutter. Turning the screen off swaps in a fresh
 * partial wake lock, and turning it back on releases it. The lock is stored in VideoCutter and
 * shared with DismissListener, which also releases it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import com.pridatix.videodownloader.video.VideoCutter;

public final class ScreenStateReceiver extends BroadcastReceiver {

    private VideoCutter cutter;

    public ScreenStateReceiver(VideoCutter cutter) {
        this.cutter = cutter;
    }

    @Override
    public final void onReceive(Context context, final Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are ignored, which also keeps a null string out of the
        // switch.
        if (TextUtils.isEmpty(action)) return;
        switch (action) {
            case Intent.ACTION_SCREEN_ON:
                if (VideoCutter.getWakeLock(cutter) != null) {
                    VideoCutter.getWakeLock(cutter).release();
                    VideoCutter.setWakeLock(cutter, null);
                    return;
                }
                return;
            case Intent.ACTION_SCREEN_OFF:
                if (VideoCutter.getWakeLock(cutter) != null) {
                    VideoCutter.getWakeLock(cutter).release();
                    // Any old lock is released first, so two screen-off events in a row never
                    // leave an earlier lock held.
                    VideoCutter.setWakeLock(cutter, null);
                }
                // Keep the CPU awake with a fresh partial wake lock while the screen is off.
                PowerManager powerManager = (PowerManager) cutter.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    VideoCutter.setWakeLock(cutter, powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                            "wake_lock_" + System.currentTimeMillis()));
                    // With reference counting off, the single release on screen-on or dismiss
                    // frees the lock.
                    VideoCutter.getWakeLock(cutter).setReferenceCounted(false);
                    VideoCutter.getWakeLock(cutter).acquire();
                }
                break;
        }
    }
}
