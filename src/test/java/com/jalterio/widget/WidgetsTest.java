/*
 * Builds each custom widget in a plain Robolectric activity, mostly from attribute sets made in
 * code, then measures, lays out or touches it and checks the result. The checks cover a capped
 * scroll height, swipes ignored when turned off, colours and a border with an inset, square
 * measuring, the video frame transform for a scale type, the font applied only from layouts, and a
 * clear icon that empties the field. Helpers make exact measure specs and touch events at a given
 * x.
 */
package com.jalterio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.view.custom.SearchEditText;
import com.pridatix.videodownloader.view.custom.TextViewCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DimensionUtils;
import unnamed.StorageHelper;
import unnamed.VideoSizeListener;

/** Each widget built from layout attributes shows them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static MotionEvent touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // An event at (x, 10) with no meta state, with down time and event time both now.
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }

    @Test
    public void maxHeightScrollViewStopsAtItsMaxHeight() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "50px").build();
        MaxHeightScrollView scroll = new MaxHeightScrollView(activity, attrs);
        View content = new View(activity);
        // The content asks for 200 px, four times the cap.
        content.setMinimumHeight(200);
        scroll.addView(content);
        // An UNSPECIFIED height would let the view grow to fit its content; a result of 50 shows
        // that the attribute's cap wins.
        scroll.measure(exactly(100), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(50, scroll.getMeasuredHeight());
    }

    @Test
    public void swipeViewPagerIgnoresSwipesWhenSwipingIsOff() {
        // Two plain pages, so a pager could swipe between them.
        PagerAdapter pages = new PagerAdapter() {
            @Override public int getCount() {
                return 2;
            }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        };
        SwipeViewPager off = new SwipeViewPager(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.swipeEnable, "false").build());
        // No attribute at all, so swiping is on by default.
        SwipeViewPager on = new SwipeViewPager(activity, Robolectric.buildAttributeSet().build());
        off.setAdapter(pages);
        on.setAdapter(pages);
        // onTouchEvent returns false when the pager does not take the touch.
        assertFalse(off.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50)));
        assertTrue(on.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50)));
    }

    @Test
    public void colorViewTakesColoursAndBorderAndGrowsByItsInset() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mp_cv_shape, "rectangle")
                .addAttribute(R.attr.mp_cv_color, "#FF2196F3")
                .addAttribute(R.attr.mp_cv_border_color, "#FFE53935")
                .addAttribute(R.attr.mp_cv_border_width, "3px")
                .build();
        ColorView color = new ColorView(activity, attrs);
        color.measure(exactly(100), exactly(60));
        // Converted with the app's own helper, so the expected sizes follow the screen density:
        // 100 by 60 plus the inset each way.
        int inset = DimensionUtils.dipToPx(activity, 4);
        assertEquals(100 + inset, color.getMeasuredWidth());
        assertEquals(60 + inset, color.getMeasuredHeight());
        assertEquals(0xFF2196F3, ColorView.getFillPaint(color).getColor());
        assertEquals(0xFFE53935, ColorView.getBorderPaint(color).getColor());
        // A "3px" attribute becomes a stroke width of exactly 3.
        assertEquals(3f, ColorView.getBorderPaint(color).getStrokeWidth(), 0f);
    }

    @Test
    public void squareLayoutMeasuresSquare() {
        SquareLayout square = new SquareLayout(activity, Robolectric.buildAttributeSet().build());
        square.measure(exactly(100), exactly(60));
        assertEquals(100, square.getMeasuredWidth());
        // The height follows the 100 width, not the 60 offered.
        assertEquals(100, square.getMeasuredHeight());
    }

    @Test
    public void textureVideoViewPlacesTheFrameByItsScaleType() {
        TextureVideoView video = new TextureVideoView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.scaleType, "fitEnd").build());
        video.layout(0, 0, 1000, 500);
        // the player reports a 400x400 video: fit-end scales it to 500x500 and pushes it right
        new VideoSizeListener(video).onVideoSizeChanged(null, 400, 400);
        float[] values = new float[9];
        video.getTransform(new Matrix()).getValues(values);
        // The TextureView stretches its content to 1000x500 by default, so showing the frame at
        // 500x500 needs an x scale of 500/1000 = 0.5 and a y scale of 1.
        assertEquals(0.5f, values[Matrix.MSCALE_X], 0.001f);
        // Fit-end moves the frame to the right: 1000 - 500 = 500 px from the left.
        assertEquals(500f, values[Matrix.MTRANS_X], 0.001f);
    }

    @Test
    public void textViewCustomUsesTheAppFontOnlyFromLayouts() {
        TextViewCustom fromLayout = new TextViewCustom(activity, Robolectric.buildAttributeSet().build());
        // The code-only constructor gets no attribute set.
        TextViewCustom fromCode = new TextViewCustom(activity);
        // The same instance both times, so loadFont hands back one shared Typeface.
        assertSame(StorageHelper.loadFont(activity), fromLayout.getTypeface());
        assertNotSame(StorageHelper.loadFont(activity), fromCode.getTypeface());
        // Text built from a layout also gets subpixel text positioning.
        assertTrue((fromLayout.getPaintFlags() & Paint.SUBPIXEL_TEXT_FLAG) != 0);
    }

    @Test
    public void searchEditTextClearIconEmptiesTheField() {
        SearchEditText search = new SearchEditText(activity, Robolectric.buildAttributeSet().build());
        // Index 2 is the right-hand drawable, so there is no clear icon while the field is empty.
        assertNull(search.getCompoundDrawables()[2]);
        search.setText("cats");
        assertNotNull(search.getCompoundDrawables()[2]);
        search.layout(0, 0, 400, 60);
        // x 395 of a 400-wide view lands at the right edge, where the icon sits; a down followed
        // by an up makes the tap.
        search.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 395));
        search.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 395));
        assertEquals("", search.getText().toString());
    }
}
