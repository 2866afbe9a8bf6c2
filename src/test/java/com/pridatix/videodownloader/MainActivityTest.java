/*
 * Exercises MainActivity end to end: shortcut views, bottom bar counts, theme and cookie
 * preferences, history recording, URLs arriving by intent, and the panic trigger. Before each
 * test, RxJava's IO scheduler is swapped for the trampoline so history database work runs on the
 * calling thread; the swap is undone after each test. Pages are opened by finishing the shadow
 * WebView's current load and then sending an ACTION_VIEW intent. History is then counted straight
 * from the activity's database.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.Utils;
import unnamed.WebDataShadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Loopback page address, used both as the URL opened and as the key counted in history.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    @Before
    public void runDatabaseWorkInline() {
        // With the trampoline, work scheduled on Schedulers.io() runs inline, so a count right
        // after a load already sees its insert.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting keeps the scheduler hook from reaching later tests that run in the same JVM.
        RxJavaPlugins.reset();
    }

    private static WebView pageView(MainActivity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    private static long visits(MainActivity activity, String url) {
        // Counts rows of the history table whose url column equals the address exactly, using the
        // activity's own historyModel database.
        return DatabaseUtils.queryNumEntries(activity.historyModel.getReadableDatabase(), "history", "url = ?", new String[]{url});
    }

    /** Opens an address sent by another app; the page view finishes each load it starts. */
    private static void open(ActivityController<MainActivity> controller, String url) {
        // Runs the started and finished client callbacks for the page view's current load. Then it
        // delivers the URL as an ACTION_VIEW new intent and drains the looper so the load it posts
        // runs.
        shadowOf(pageView(controller.get())).performSuccessfulPageLoadClientCallbacks();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortcutsOpenTheirSitesInThePageView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ids and urls are parallel arrays: clicking the view at each index must load the address
        // at the same index.
        int[] ids = {R.id.txt_instagram, R.id.txt_facebook, R.id.txt_twitter, R.id.txt_vlive, R.id.txt_google};
        String[] urls = {"https://www.instagram.com/", "https://www.facebook.com/", "https://twitter.com/",
                "https://www.vlive.tv/", "https://www.google.com/"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(urls[i], shadowOf(pageView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void bottomBarCountsSavedVideosAndFollowsDownloadEvents() throws Exception {
        File dir = Utils.getDownloadDir(RuntimeEnvironment.getApplication());
        Files.write(new File(dir, "a.mp4").toPath(), new byte[1024]);
        // The 10-byte file is left out of the count, so with a.mp4 alone the bar shows "Videos:
        // 1".
        Files.write(new File(dir, "tiny.mp4").toPath(), new byte[10]);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView videos = activity.findViewById(R.id.txt_count_video);
        assertEquals("Videos: 1", videos.getText().toString());
        Files.write(new File(dir, "b.mp4").toPath(), new byte[1024]);
        // Posting the integer 6 on the default bus makes the activity recount without a restart.
        // It picks up b.mp4 for "Videos: 2", while the download count stays at 0.
        EventBus.getDefault().post(6);
        assertEquals("Videos: 2", videos.getText().toString());
        assertEquals("Downloads: 0", ((TextView) activity.findViewById(R.id.txt_count_download)).getText().toString());
    }

    @Test
    public void blackThemeAndStatusBarFollowThePreferences() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("Theme", 2).putBoolean("blackStatusBar", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        // 0xFF000000 is opaque black; resolving with resolveRefs set to true yields the color
        // value itself rather than a resource reference.
        assertEquals(0xFF000000, background.data);
        assertEquals(0xFF000000, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void cookiesFollowThePreferenceAndThePagePausesWithTheScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("cookies", false).commit();
        // Cookies are switched on first, so the assertion shows that the activity itself switched
        // them off from the preference.
        CookieManager.getInstance().setAcceptCookie(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(CookieManager.getInstance().acceptCookie());

        controller.pause();
        assertTrue(shadowOf(pageView(controller.get())).wasOnPauseCalled());
    }

    @Test
    public void finishedPagesAreRecordedButSkippedUrlsAreNot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        open(controller, PAGE);
        // The same page opened twice leaves a single history row for it.
        open(controller, PAGE);
        assertEquals(1, visits(controller.get(), PAGE));

        open(controller, "about:blank");
        // about:blank goes through the same open path but is never written to history.
        assertEquals(0, visits(controller.get(), "about:blank"));
    }

    @Test
    public void urlIntentWaitsUntilThePageViewIsReady() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Only create has run, so the intent's URL must not load yet. It loads after start, resume
        // and visible once the looper drains.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)));
        assertNotEquals(PAGE, shadowOf(pageView(controller.get())).getLastLoadedUrl());

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGE, shadowOf(pageView(controller.get())).getLastLoadedUrl());
    }

    @Test
    public void launchIntentUrlOpens() {
        // Here the URL arrives in the launch intent's data rather than through onNewIntent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse(PAGE));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(PAGE, shadowOf(pageView(activity)).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = {WebDataShadows.CountingWebView.class, WebDataShadows.CountingWebStorage.class})
    public void panicTriggerWipesBrowsingDataAndCloses() {
        // The counting shadows keep static tallies, so they are zeroed here; static state outlives
        // each test.
        WebDataShadows.CountingWebView.cacheClears = 0;
        WebDataShadows.CountingWebStorage.wipes = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        open(controller, PAGE);
        CookieManager.getInstance().setCookie(PAGE, "id=1");
        assertEquals(1, visits(activity, PAGE));

        // The panic action is handled as it is delivered. The history row and the cookie are gone,
        // the WebView cache and web storage are each cleared exactly once, and the activity
        // finishes.
        controller.newIntent(new Intent("info.guardianproject.panic.action.TRIGGER"));
        assertEquals(0, visits(activity, PAGE));
        assertNull(CookieManager.getInstance().getCookie(PAGE));
        assertEquals(1, WebDataShadows.CountingWebView.cacheClears);
        assertEquals(1, WebDataShadows.CountingWebStorage.wipes);
        assertTrue(activity.isFinishing());
        // Driving the controller through pause, stop and destroy ends the finished activity's
        // lifecycle.
        controller.pause().stop().destroy();
    }
}
