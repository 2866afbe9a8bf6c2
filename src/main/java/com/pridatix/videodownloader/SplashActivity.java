/*
 * Start-up screen that asks for external storage read and write permissions and then moves on to
 * the next screen. The permission callback receives this activity, and the static accessors expose
 * the handler and the navigation runnable to outside code. openNextScreen goes to MainActivity
 * when the "key_passcode" preference equals the literal "xxxx", and to PasscodeActivity otherwise.
 * onDestroy removes any posted navigation so it cannot fire after the splash is gone.
 */
package com.pridatix.videodownloader;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pridatix.videodownloader.security.PasscodeActivity;

import unnamed.AppPrefs;
import unnamed.BasePermissionRequest;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionRequest;

public class SplashActivity extends AppCompatActivity {

    private Handler handler = new Handler();
    private Runnable navigateRunnable = this::openNextScreen;

    public static Runnable getNavigateRunnable(SplashActivity activity) {
        return activity.navigateRunnable;
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    private void openNextScreen() {

        if (AppPrefs.getPref(this, "key_passcode").equals("xxxx")) {
            //không báo cho báo vào màn home
            Intent i = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(i);
            // Transitions are disabled, and the splash finishes so Back does not return to it.
            overridePendingTransition(0, 0);
            finish();
        } else {
            //có báo mở màn passcode
            Intent i = new Intent(SplashActivity.this, PasscodeActivity.class);
            // PasscodeActivity receives the "open_security" extra with the value 999.
            i.putExtra("open_security", 999);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Navigation waits on this request; onCreate itself never opens the next screen.
        BasePermissionRequest request = PermissionHelper.with(this);
        request.listener = new PermissionCallback(this);
        request.message = getString(R.string.noti_permission);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        ((PermissionRequest) request).request();
    }

    @Override
    public void onDestroy() {
        // Removes a pending navigation so a destroyed splash cannot start another screen.
        if (handler != null) {
            handler.removeCallbacks(navigateRunnable);
        }
        super.onDestroy();
    }
}
