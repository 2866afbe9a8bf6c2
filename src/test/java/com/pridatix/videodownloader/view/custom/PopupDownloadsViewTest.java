/*
 * Drives the browser's popup of found videos and the download choice it leads to. found() posts a
 * ViewState on the EventBus from a worker thread, and the tests then click popup buttons and
 * answer the public-or-private dialog. Files come from a local FileServer; ServiceDriver delivers
 * the started download service, and waitFor polls until a file or view appears. Setup points
 * downloads at the public Movies folder, registers 2000 MB free and grants write permission, and
 * teardown closes the activity, then the service, then the server. Each refusal test checks that
 * no service was started.
 */
package com.pridatix.videodownloader.view.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ServiceDriver.waitFor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.AppPrefs;
import unnamed.FileServer;
import unnamed.ServiceDriver;
import unnamed.StorageHelper;
import unnamed.ViewState;

/** A found video shows in the browser's popup, and its download starts from there. */
@RunWith(RobolectricTestRunner.class)
public class PopupDownloadsViewTest {
    /**
     * ShadowStatFs counts in blocks of BLOCK_SIZE bytes; this many blocks make one MiB, so
     * freeSpaceMb(40) registers 40 MiB.
     */
    private static final int MB_BLOCKS = 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;
    private final Application app = RuntimeEnvironment.getApplication();
    private FileServer server;
    private ServiceDriver service;
    private File publicDir;
    /**
     * Kept so that tearDown can take the activity down through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private PopupDownloadsView popup;

    @Before
    public void setUp() throws Exception {
        server = new FileServer();
        publicDir = new File(Environment.getExternalStorageDirectory(), "Movies");
        // The result of mkdirs is not checked, since the folder may already exist.
        publicDir.mkdirs();
        AppPrefs.setDownloadPath(app, publicDir.getAbsolutePath());
        // Plenty of free space by default, so the size checks pass unless a test lowers it.
        freeSpaceMb(2000);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        service = new ServiceDriver();
        // Built after the download path and permission are set, so the activity starts with them
        // in place.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        popup = controller.get().findViewById(R.id.potential_downloads_view);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        service.finish();
        server.stop();
    }

    private static void freeSpaceMb(int mb) {
        // Registers 4000 MiB in total, with the free and the available figures both at mb, for the
        // external storage root.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4000 * MB_BLOCKS, mb * MB_BLOCKS, mb * MB_BLOCKS);
    }

    private static void idle() {
        // long enough for the popup's slide animations
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page view's spotting posts the video from a worker thread. */
    private void found(String url, String title, long size) throws InterruptedException {
        ViewState state = new ViewState(url, title);
        state.size = size;
        // join() makes sure the post has reached the bus, so any main-thread work it queued is
        // waiting when idle() runs.
        Thread poster = new Thread(() -> EventBus.getDefault().post(state));
        poster.start();
        poster.join();
        idle();
    }

    private void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    private float hiddenOffset() {
        // The hidden position is 100 dp above the popup's resting place, in pixels; at density 1.0
        // that is -100.
        return -100 * app.getResources().getDisplayMetrics().density;
    }

    @Test
    public void foundVideoShowsInThePopupWithTitleAndSize() throws Exception {
        assertEquals(View.GONE, popup.getVisibility());
        found(server.url("clip.mp4"), "Holiday clip", 300_000);

        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(0f, popup.getTranslationY(), 0f);
        assertEquals("Holiday clip", ((TextView) popup.findViewById(R.id.title_view)).getText().toString());
        // 300,000 bytes shows as "300.0 kB", and 2,500,000 bytes shows as "2.5 MB", so sizes use
        // steps of 1000.
        assertEquals("300.0 kB", ((TextView) popup.findViewById(R.id.size_view)).getText().toString());

        // as the app runs: the page view spots a video the page loads and reads its size
        server.add("movie.mp4", 2_500_000);
        WebView page = (WebView) ((FrameLayout) controller.get().findViewById(R.id.content_frame)).getChildAt(0);
        page.loadUrl(server.url("watch.html"));
        // Calls the page's WebViewClient directly, as a real load of the movie would. The size
        // comes from the server off the main thread, so waitFor polls for it.
        shadowOf(page).getWebViewClient().onLoadResource(page, server.url("movie.mp4"));
        TextView size = popup.findViewById(R.id.size_view);
        waitFor(() -> size.getText().toString().equals("2.5 MB"));
        // The popup takes its title from the page rather than from the file name.
        assertEquals(page.getTitle(), ((TextView) popup.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void hideButtonSlidesThePopupOutAndASwipeRemovesIt() throws Exception {
        found(server.url("clip.mp4"), "Clip", 1000);
        click(popup, R.id.btn_hide);
        // Hiding only slides the popup up by the offset; a new find brings it back to zero.
        assertEquals(hiddenOffset(), popup.getTranslationY(), 0.5f);

        found(server.url("clip.mp4"), "Clip", 1000);
        assertEquals(0f, popup.getTranslationY(), 0f);
        long time = SystemClock.uptimeMillis();
        // Dragged from 30% to 90% of the width over 400 ms, a sideways swipe that removes the
        // popup entirely.
        float from = popup.getWidth() * 0.3f;
        float to = popup.getWidth() * 0.9f;
        popup.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, 10, 0));
        popup.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, to, 10, 0));
        popup.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, to, 10, 0));
        idle();
        assertEquals(View.GONE, popup.getVisibility());

        // the next video found brings it back
        found(server.url("other.mp4"), "Other", 1000);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // A new find also resets the swipe's horizontal shift and fade.
        assertEquals(0f, popup.getTranslationX(), 0f);
        assertEquals(1f, popup.getAlpha(), 0f);
    }

    @Test
    public void publicChoiceDownloadsTheWholeFileIntoThePublicFolder() throws Exception {
        byte[] data = server.add("clip.mp4", 300_000);
        found(server.url("clip.mp4"), "Clip", data.length);
        click(popup, R.id.download_button);
        // tv_no picks the public folder; the popup slides out before anything is downloaded.
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.tv_no);
        assertEquals(hiddenOffset(), popup.getTranslationY(), 0.5f);

        // The download service runs only when the driver delivers the queued start.
        service.deliver();
        File file = new File(publicDir, "clip.mp4");
        waitFor(file::exists);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The choice is stored: false marks a public download.
        assertFalse(AppPrefs.getBoolean(app, "type_download"));
    }

    @Test
    public void privateChoiceKeptWhenNotAskedAgain() throws Exception {
        byte[] first = server.add("a.mp4", 100_000);
        byte[] second = server.add("b.mp4", 100_000);
        found(server.url("a.mp4"), "A", first.length);
        click(popup, R.id.download_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Ticking cb_ask before answering keeps the private choice for later downloads.
        click(dialog.getWindow().getDecorView(), R.id.cb_ask);
        click(dialog.getWindow().getDecorView(), R.id.tv_yes);
        service.deliver();
        // getMediaDir(true) is the private folder that the saved choice points at.
        File fileA = new File(StorageHelper.getMediaDir(true), "a.mp4");
        waitFor(fileA::exists);
        assertArrayEquals(first, Files.readAllBytes(fileA.toPath()));

        // no second question: the saved choice holds
        found(server.url("b.mp4"), "B", second.length);
        click(popup, R.id.download_button);
        // The newest dialog is still the first one, so no second question was shown.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        service.deliver();
        File fileB = new File(StorageHelper.getMediaDir(true), "b.mp4");
        waitFor(fileB::exists);
        assertArrayEquals(second, Files.readAllBytes(fileB.toPath()));
        assertFalse(new File(publicDir, "b.mp4").exists());
    }

    @Test
    public void fileAlreadyInTheFolderIsRefused() throws Exception {
        server.add("clip.mp4", 1000);
        // A 10-byte file already has the name; it is refused although its size differs from the
        // 1000 bytes served.
        Files.write(new File(publicDir, "clip.mp4").toPath(), new byte[10]);
        found(server.url("clip.mp4"), "Clip", 1000);
        click(popup, R.id.download_button);
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.tv_no);

        assertEquals(app.getString(R.string.file_downloaded), ShadowToast.getTextOfLatestToast());
        // The refusal starts no download service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void streamSegmentGetsAnAlertInsteadOfADownload() throws Exception {
        AppPrefs.putBoolean(app, "ask_download", true);
        // the page view spots the segment a page loads
        server.add("seg-1.ts", 1000);
        WebView page = (WebView) ((FrameLayout) controller.get().findViewById(R.id.content_frame)).getChildAt(0);
        // A .ts segment spotted by the page view fills the popup; the test waits for it to appear,
        // then lets the slide finish.
        shadowOf(page).getWebViewClient().onLoadResource(page, server.url("seg-1.ts"));
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        idle();
        click(popup, R.id.download_button);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // For a stream segment the download button shows an alert with this message instead of the
        // folder question.
        assertEquals(app.getString(R.string.content_thumb), shadowOf(alert).getMessage().toString());

        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the alert only hides the popup and starts no download.
        assertEquals(hiddenOffset(), popup.getTranslationY(), 0.5f);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void tooLittleFreeSpaceIsRefused() throws Exception {
        AppPrefs.putBoolean(app, "ask_download", true);
        // 50 MB or less free: the video must fit in what is left
        freeSpaceMb(40);
        found(server.url("big.mp4"), "Big", 45L * 1024 * 1024);
        click(popup, R.id.download_button);
        assertEquals(app.getString(R.string.space_low), ShadowToast.getTextOfLatestToast());

        // more free: still not more than the video
        freeSpaceMb(100);
        found(server.url("huge.mp4"), "Huge", 200L * 1024 * 1024);
        click(popup, R.id.download_button);
        assertEquals(app.getString(R.string.space_full), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void refusedPermissionStartsNothing() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        found(server.url("clip.mp4"), "Clip", 1000);
        click(popup, R.id.download_button);

        // Clicking download without permission asks for write access; the test answers for the
        // user with a denial.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(app.getString(R.string.error_no_write_permission), ShadowToast.getTextOfLatestToast());
        // The denial shows a toast only: no folder dialog, and no download service starts.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
