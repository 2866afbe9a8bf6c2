/*
 * Walks the app's real start-up chain. It asks the package manager for the launch intent, builds
 * the activity that intent names, drains the main looper, then follows whatever activity that
 * screen started next until none is started. The last screen must be MainActivity with its page
 * view shown. Its decor view is then drawn into a bitmap and written as a PNG.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the launcher activity of the manifest, then each screen it
 * opens, and saves a picture of the screen it reaches as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launcherReachesTheBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first so the splash screen does not stop at a permission
        // prompt and the chain can go on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        Activity screen = null;
        while (intent != null) {
            // The class named by each intent is loaded by reflection and built with that same
            // intent, so extras passed between screens reach the next one.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the queued intent off the queue. The loop ends once a
            // screen starts nothing, leaving screen as the last one built.
            intent = shadowOf(app).getNextStartedActivity();
        }

        assertTrue(screen instanceof MainActivity);
        WebView page = (WebView) ((FrameLayout) screen.findViewById(R.id.content_frame)).getChildAt(0);
        assertTrue(page.isShown());

        View decor = screen.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels, and the bitmap takes the
        // decor's laid-out width and height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
