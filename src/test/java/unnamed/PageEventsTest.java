/*
 * Checks how the browser screen answers what a page asks for by calling the WebViewClient and
 * WebChromeClient that MainActivity set on its page view directly. It covers SSL errors, location
 * and camera requests, form resubmission, HTTP login, local file links, network changes, swipes,
 * zoom and video spotting. openBrowser makes RxJava 2 IO work run on the trampoline and RxJava 1
 * IO work run immediately, so background work finishes inside each call. It then takes the page
 * view as the first child of content_frame. Most tests read the latest dialog, press a button
 * through click, which also drains the main looper, and assert what the fake handler or request
 * recorded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import rx.plugins.RxJavaHooks;

/** What a page asks of the browser, raised on the running browser screen's own page view clients. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageEventsTest.NetworkWebView.class)
public class PageEventsTest {

    /** The page view as Robolectric has it, remembering what it was told of the network. */
    @Implements(WebView.class)
    public static class NetworkWebView extends ShadowWebView {
        /**
         * Boxed so that null means the screen never passed a network state, as distinct from
         * false.
         */
        Boolean networkAvailable;

        @Implementation
        protected void setNetworkAvailable(boolean available) {
            networkAvailable = available;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;
    private WebView page;
    private WebViewClient client;
    private WebChromeClient chrome;

    @Before
    public void openBrowser() {
        // Both scheduler hooks are undone in reset(), so later tests get the real IO schedulers
        // back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaHooks.setOnIOScheduler(scheduler -> rx.schedulers.Schedulers.immediate());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = (WebView) ((FrameLayout) activity.findViewById(R.id.content_frame)).getChildAt(0);
        client = shadowOf(page).getWebViewClient();
        chrome = shadowOf(page).getWebChromeClient();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxJavaHooks.reset();
    }

    private static AlertDialog dialog() {
        // Robolectric keeps the most recently shown dialog, so after a callback this is the dialog
        // it opened, or the earlier one if none was shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the button posted and the dismissal before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard message view, so it only works for dialogs that show a message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Records the answer the page gets to its SSL error. */
    static class SslAnswer extends SslErrorHandler {
        /**
         * Stays null until the screen answers, so a null here means no answer was given.
         */
        String answer;

        @Override
        public void proceed() {
            answer = "proceed";
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }

    private SslAnswer sslError(String url) {
        SslAnswer handler = new SslAnswer();
        // Only the issued-to and issued-by names are set; both dates are null.
        SslCertificate certificate = new SslCertificate("self", "self", (Date) null, (Date) null);
        client.onReceivedSslError(page, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, url));
        return handler;
    }

    @Test
    public void sslErrorIsAskedAndARememberedAnswerServesTheSiteWithoutAsking() {
        SslAnswer first = sslError("https://self-signed.test/a");
        AlertDialog asked = dialog();
        assertTrue(message(asked).contains("https://self-signed.test/a"));
        ((CheckBox) asked.findViewById(R.id.check_remember)).setChecked(true);
        // With remember ticked, proceed is stored for the site, so the /b error on the same host
        // is answered at once and dialog() still returns the first dialog.
        click(asked, DialogInterface.BUTTON_POSITIVE);
        assertEquals("proceed", first.answer);

        assertEquals("proceed", sslError("https://self-signed.test/b").answer);
        assertSame(asked, dialog());

        // Cancel without "remember": the site is asked again next time.
        SslAnswer other = sslError("https://other.test/");
        // The negative button cancels, and without remember nothing is stored.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancel", other.answer);
        AlertDialog cancelled = dialog();
        SslAnswer again = sslError("https://other.test/");
        // A new dialog proves other.test is asked again.
        assertNotSame(cancelled, dialog());
        // Closing the dialog without a button must also answer cancel, which arrives once the
        // looper idles.
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", again.answer);
    }

    @Test
    public void locationIsGivenOrRefusedAsTheUserAnswers() {
        // The app's own location permissions are granted first, so only the user's answer to the
        // site's prompt decides.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> answers = new ArrayList<>();
        // The callback records origin and allow and ignores retain.
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", (origin, allow, retain) -> answers.add(origin + " " + allow));
        assertTrue(message(dialog()).startsWith("https://maps.test"));
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", (origin, allow, retain) -> answers.add(origin + " " + allow));
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // The order shows each prompt was answered once: allowed first, then refused.
        assertEquals(List.of("https://maps.test true", "https://maps.test false"), answers);
    }

    /** A page asking for the camera. */
    static class CameraRequest extends android.webkit.PermissionRequest {
        String[] granted;
        boolean denied;

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://meet.test/");
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void sitePermissionIsGrantedOnAllowAndDeniedWhenTheDialogIsClosed() {
        CameraRequest allowed = new CameraRequest();
        chrome.onPermissionRequest(allowed);
        // The message is the origin followed by the requested resources, here the one video
        // capture resource.
        assertEquals("https://meet.test/ is asking for: " + android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE, message(dialog()));
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(allowed.getResources(), allowed.granted);

        CameraRequest closed = new CameraRequest();
        chrome.onPermissionRequest(closed);
        // Cancelling, not pressing a button, must still deny the request.
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.denied);
    }

    @Test
    public void formIsResentOrNotAsTheUserAnswers() {
        List<Integer> sent = new ArrayList<>();
        // onFormResubmission takes the don't-resend message and then the resend message, so what 0
        // means don't resend and 1 means resend; the positive then negative answers give [1, 0].
        Handler target = new Handler(Looper.getMainLooper(), message -> sent.add(message.what));
        client.onFormResubmission(page, target.obtainMessage(0), target.obtainMessage(1));
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        client.onFormResubmission(page, target.obtainMessage(0), target.obtainMessage(1));
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(1, 0), sent);
    }

    /** Records the answer the page gets to its login request. */
    static class LoginAnswer extends HttpAuthHandler {
        String answer;

        @Override
        public void proceed(String username, String password) {
            answer = username + ":" + password;
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }

    @Test
    public void httpLoginProceedsWithTheTypedCredentialsOrCancels() {
        LoginAnswer login = new LoginAnswer();
        client.onReceivedHttpAuthRequest(page, login, "intranet.test", "staff");
        ((EditText) dialog().findViewById(R.id.auth_user)).setText("ann");
        ((EditText) dialog().findViewById(R.id.auth_password)).setText("s3cret");
        // The positive button reads both fields and passes them to proceed.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("ann:s3cret", login.answer);

        LoginAnswer cancelled = new LoginAnswer();
        client.onReceivedHttpAuthRequest(page, cancelled, "intranet.test", "staff");
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancel", cancelled.answer);
    }

    @Test
    public void localFileFromAPageIsBlockedUntilOpenedAndCancelShowsTheHomePage() throws Exception {
        // An ordinary https link is left to the page view (false).
        assertFalse(client.shouldOverrideUrlLoading(page, "https://example.test/next"));
        String file = "file:///sdcard/Download/notes.html";
        // A file link from a page is stopped (true) and a dialog explains why.
        assertTrue(client.shouldOverrideUrlLoading(page, file));
        assertEquals(activity.getString(R.string.message_blocked_local), message(dialog()));
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // Cancel loads the home page from a file URL instead of the link, and that file is read
        // back below.
        String home = shadowOf(page).getLastLoadedUrl();
        assertTrue(home, home.startsWith("file://") && home.endsWith("homepage.html"));
        String html = new String(Files.readAllBytes(new File(Uri.parse(home).getPath()).toPath()), "UTF-8");
        // The home page must have its heading and a search form that posts to a web search.
        assertTrue(html.contains("<h1>Video Downloader</h1>") && html.contains("action=\"https://www.google.com/search\""));

        // The earlier cancel stored nothing, so the same link asks again, and positive loads it.
        assertTrue(client.shouldOverrideUrlLoading(page, file));
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(file, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void networkStateReachesThePageWhileTheScreenRuns() {
        NetworkWebView view = Shadow.extract(page);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network must reach the page as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The broadcast reaches the screen's receiver only while it runs, and idling delivers it.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, view.networkAvailable);

        // Connected Wi-Fi with subtype 0 and available set to true.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, view.networkAvailable);
    }

    private void swipe(float fromY, float toY) {
        // Three events 100 ms apart at x 100, with the move at the midpoint between fromY and toY.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void swipesHideAndShowTheShortcutRowAndAZoomReflowsTheText() {
        View shortcuts = activity.findViewById(R.id.ll_list);
        // A finger moving up the screen hides the shortcut row, and moving down shows it again.
        swipe(600, 100);
        assertEquals(View.GONE, shortcuts.getVisibility());
        swipe(100, 600);
        assertEquals(View.VISIBLE, shortcuts.getVisibility());

        client.onScaleChanged(page, 1f, 2f);
        // The scale goes from 1 to 2, and 100 ms of main-looper time lets any delayed post of the
        // reflow script run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ScriptSource.getReflowScript(), shadowOf(page).getLastEvaluatedJavascript());
    }

    /** Collects the videos posted on the event bus. */
    public static class Spotted {
        final List<ViewState> videos = new ArrayList<>();

        @Subscribe
        public void onVideo(ViewState video) {
            // Videos may be appended from whichever thread posts; the test reads them after the
            // looper idles.
            videos.add(video);
        }
    }

    @Test
    public void videoOfKnownSizeThatThePageLoadsIsPostedWithThePageTitle() throws Exception {
        File clip = tmp.newFile("clip.mp4");
        // ffmpeg must be installed and on the path; lavfi testsrc makes a one-second 64x48 pattern
        // at 10 fps, encoded as MPEG-4, and the assert needs exit code 0.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi",
                "-i", "testsrc=duration=1:size=64x48:rate=10", "-c:v", "mpeg4", clip.getPath())
                .inheritIO().start().waitFor());
        byte[] video = Files.readAllBytes(clip.toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path returns the same video bytes; live.mp4 differs only in sending no length.
            boolean live = exchange.getRequestURI().getPath().equals("/live.mp4");
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            // A length of 0 makes the server send the body in chunks, with no length up front.
            exchange.sendResponseHeaders(200, live ? 0 : video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        Spotted spotted = new Spotted();
        EventBus.getDefault().register(spotted);
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            page.loadUrl(base + "/watch.html");
            client.onLoadResource(page, base + "/player.js");
            // player.js is not a video and live.mp4 has no known size, so only the third resource,
            // whose upper-case extension and query string still count, may be posted.
            client.onLoadResource(page, base + "/live.mp4");
            client.onLoadResource(page, base + "/media/clip.MP4?t=1");
            // With IO on the calling thread, idling runs whatever the checks posted to the main
            // looper, including the EventBus post.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, spotted.videos.size());
            ViewState found = spotted.videos.get(0);
            assertEquals(base + "/media/clip.MP4?t=1", found.url);
            // Here the page view reports the loaded URL as its title, so the video's title must
            // equal that URL.
            assertEquals(base + "/watch.html", page.getTitle());
            assertEquals(page.getTitle(), found.info.title);
            // The size must equal the Content-Length the server sent.
            assertEquals(video.length, found.size);
        } finally {
            // The finally block also runs after a failed assert, so no subscriber or server is
            // left behind for later tests.
            EventBus.getDefault().unregister(spotted);
            server.stop(0);
        }
    }
}
