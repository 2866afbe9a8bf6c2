/*
 * View pager whose page swiping can be switched off from the swipeEnable attribute or through
 * setSwipeEnable.
 */
package com.jalterio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.pridatix.videodownloader.R;

public class SwipeViewPager extends ViewPager {

    private boolean swipeEnabled;    // true -> Enable swipe, else is false

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwipeViewPager);

        try {
            // Swiping is on unless the attribute sets it false.
            swipeEnabled = attributes.getBoolean(R.styleable.SwipeViewPager_swipeEnable, true);
        } finally {
            attributes.recycle();
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches are neither handled nor intercepted, so the pager stays on its
        // page while children still receive events; the flag is read on every event, so a change
        // applies at once.
        return this.swipeEnabled && super.onTouchEvent(ev);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setSwipeEnable(boolean enable) {
        this.swipeEnabled = enable;
    }
}
