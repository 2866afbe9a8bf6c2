/*
 * Drives MainActivity's address bar under Robolectric. Text is set on the SearchView, the GO
 * editor action is fired, the main looper is drained, and the URL the shadowed WebView last loaded
 * is compared with the expected one. A second test taps the bar near its left and right edges to
 * check that it shows the page address for editing and that its right end reloads. A third fires
 * the action bar's My Studio item and reads which activity was started.
 */
package com.pridatix.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pridatix.videodownloader.view.SearchView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressBarTest {

    /**
     * The page WebView is taken as the first child of the content frame, so the helper relies on
     * nothing else being placed before it there.
     */
    private static WebView pageView(MainActivity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    /**
     * A tap is a DOWN then UP pair at the same x with y fixed at 5. The bar sees a click at that
     * horizontal position: x=5 lands near the left edge, and width-1 lands on the last pixel.
     */
    private static void tap(SearchView bar, float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private static String go(MainActivity activity, String typed) {
        SearchView bar = activity.findViewById(R.id.search);
        // Typed without asking for suggestions, which have their own test.
        bar.setText(typed, false);
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Idling runs any load the editor action posted, so the last loaded URL is read only after
        // it has happened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(pageView(activity)).getLastLoadedUrl();
    }

    @Test
    public void typedAddressesLoadAndOtherTextIsSearched() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8080/page.html", go(activity, "http://127.0.0.1:8080/page.html"));
        assertEquals("http://example.com/videos", go(activity, " example.com/videos "));
        assertEquals("https://www.google.com/search?q=cats", go(activity, "cats"));
        assertEquals("https://www.google.com/search?q=version%203.5", go(activity, "version 3.5"));
    }

    @Test
    public void aTapShowsThePageAddressToEditAndTheRightIconReloads() {
        // Touch mode, as after typing on the screen: a cleared focus goes to no other view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchView bar = activity.findViewById(R.id.search);
        go(activity, "cats");

        tap(bar, 5);
        assertEquals("https://www.google.com/search?q=cats", bar.getText().toString());
        // The first tap filled the bar with the current search URL, and this tap on the right end
        // must reload the page exactly once.
        tap(bar, bar.getWidth() - 1);
        assertEquals(1, shadowOf(pageView(activity)).getReloadInvocations());
    }

    @Test
    public void myStudioMenuItemStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The action bar's menu, as the overflow shows it.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_my_studio, 0);
        assertEquals("com.pridatix.videodownloader.download.activity.MyStudio",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
