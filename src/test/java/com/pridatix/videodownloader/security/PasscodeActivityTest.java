/*
 * Checks the app-wide passcode screen as it is opened at launch. A passcode is stored in
 * preferences, and the activity is started with the open_security extra. Its keypad is then tapped
 * one digit at a time, idling the main looper after each tap. A wrong four-digit entry must toast,
 * start nothing, stay open and clear the entry. The right entry, even one fixed with backspace,
 * must start MainActivity and finish.
 */
package com.pridatix.videodownloader.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.pridatix.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    /**
     * Indexed by digit value, so KEYS[c - '0'] turns a character of the entry into its button id.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private static void click(PasscodeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted, such as the check that follows a fourth digit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(PasscodeActivity activity, String digits) {
        for (char c : digits.toCharArray()) {
            click(activity, KEYS[c - '0']);
        }
    }

    @Test
    public void wrongPasscodeIsRefusedAndTheRightOneOpensTheBrowser() {
        // The passcode is stored as plain digits under key_passcode, so the screen checks entries
        // against 2580.
        AppPrefs.putPref(RuntimeEnvironment.getApplication(), "key_passcode", "2580");
        // As the splash opens it when an app passcode is set
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasscodeActivity.class)
                .putExtra("open_security", 999);
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, intent).setup().get();

        type(activity, "2581");
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // the entry was cleared: no backspace, and four new digits make a fresh entry
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_backspace).getVisibility());

        // 259, then backspace, then 80 gives 2580. Backspace drops only the last digit, and the
        // entry is checked when its fourth digit arrives.
        type(activity, "259");
        click(activity, R.id.btn_backspace);
        type(activity, "80");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pridatix.videodownloader.MainActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
