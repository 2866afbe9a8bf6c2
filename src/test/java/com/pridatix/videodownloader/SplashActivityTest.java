/*
 * Checks how SplashActivity reacts to the answer to its storage permission request. The answer
 * helper builds the splash, which asks for write and read storage access during setup. It clears
 * any activity queued so far, feeds the result back through onRequestPermissionsResult and drains
 * the looper. Each test then checks the next started activity and whether the splash is finishing.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Order matters: assertArrayEquals compares this array element by element with the permissions
     * the splash requested.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Starts the splash without storage access and answers Android's permission prompt. */
    private static SplashActivity answer(int result) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Clearing here means any activity found afterwards was started in response to the
        // permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The same result is given for both permissions, so either both are granted or both are
        // denied.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void allowedStorageOpensTheLockScreenWhenAPasscodeIsSet() {
        Application app = RuntimeEnvironment.getApplication();
        // With a saved passcode, a granted answer must start PasscodeActivity with the
        // open_security extra set to 999 and finish the splash.
        AppPrefs.putPref(app, "key_passcode", "2580");
        SplashActivity splash = answer(PackageManager.PERMISSION_GRANTED);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pridatix.videodownloader.security.PasscodeActivity", next.getComponent().getClassName());
        assertEquals(999, next.getIntExtra("open_security", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStorageClosesTheSplash() {
        SplashActivity splash = answer(PackageManager.PERMISSION_DENIED);
        // A denial starts nothing at all; the splash simply finishes.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interruptedPromptCountsAsRefused() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Android answers an interrupted prompt with empty arrays
        splash.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
