/*
 * Drives the passcode-creation screen under Robolectric by tapping its digit keys. Each test
 * builds a fresh activity and types four-digit entries, then checks the prompt text and what
 * StorageHelper reports as stored. After every full entry, type advances the main looper by a
 * second, so the screen's delayed resets have run before the tip is read. A second entry that does
 * not match must leave the screen open with nothing stored. A matching one must finish the screen
 * with RESULT_OK.
 */
package com.pridatix.videodownloader.protect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.pridatix.videodownloader.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class PasswordCreatorActivityTest {

    /**
     * Indexed by digit value, so KEYS[c - '0'] turns the character '7' into R.id.btn_7; a
     * non-digit character would index outside the array.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper, so the next tap sees the
        // screen's updated state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the digits, then lets the screen's delayed resets run. */
    private static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            click(activity, KEYS[c - '0']);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String tip(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_lock_tip)).getText().toString();
    }

    @Test
    public void mismatchIsRefusedAndAMatchIsStored() {
        PasswordCreatorActivity activity = Robolectric.buildActivity(PasswordCreatorActivity.class).setup().get();

        type(activity, "1234");
        assertEquals("Enter the passcode again", tip(activity));
        type(activity, "4321");
        assertEquals("The passcodes do not match", tip(activity));
        assertFalse(activity.isFinishing());
        assertFalse(StorageHelper.hasPasscode());

        // The screen finishes on this entry, so the mismatch kept the first entry of 1234 and only
        // asked for the confirmation again.
        type(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(StorageHelper.hasPasscode());
        assertTrue(StorageHelper.checkPasscode("1234"));
        assertFalse(StorageHelper.checkPasscode("4321"));
    }

    @Test
    public void resetStartsOverWithANewFirstEntry() {
        PasswordCreatorActivity activity = Robolectric.buildActivity(PasswordCreatorActivity.class).setup().get();

        type(activity, "1111");
        // Reset comes after a complete first entry. The tip going back to its first prompt, and
        // 1111 failing the final check, show that the entry was dropped.
        click(activity, R.id.btn_reset);
        assertEquals("Set a passcode", tip(activity));
        type(activity, "2222");
        type(activity, "2222");
        assertTrue(activity.isFinishing());
        assertTrue(StorageHelper.checkPasscode("2222"));
        assertFalse(StorageHelper.checkPasscode("1111"));
    }
}
