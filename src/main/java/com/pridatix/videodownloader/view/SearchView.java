/*
 * Extends the auto-complete text field so each touch is checked twice. First it is timed from
 * ACTION_DOWN to ACTION_UP, and a release before the system long-press timeout calls the pre-focus
 * listener if one is set. Then the touch is tested against the right compound drawable. A touch
 * whose x lies within that drawable's width of the right padding edge is consumed, and on release
 * it calls the drawable click listener. Touches outside that strip go on to the normal text-field
 * handling, after the timing check has already run.
 */
package com.pridatix.videodownloader.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.pridatix.videodownloader.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PreFocusListener;

/**
 * Auto-complete text field that reports taps on its right-hand drawable and short taps before focus.
 */
public final class SearchView extends AppCompatAutoCompleteTextView {
    /**
     * Called with this view on ACTION_UP inside the right drawable; when null, taps in that strip
     * are still consumed but nothing is called.
     */
    @Nullable
    private Function1<? super SearchView, Unit> rightDrawableClickListener;
    @Nullable
    private
    PreFocusListener preFocusListener;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_CANCEL, so ACTION_UP only times a gesture that
     * began here and was not cancelled.
     */
    private boolean pressed;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN, the start point for measuring the press
     * length.
     */
    private long downTime;



    public final void setOnPreFocusListener(PreFocusListener preFocusListener) {
        this.preFocusListener = preFocusListener;

    }

    public final void setOnRightDrawableClickListener(Function1<? super SearchView, Unit> listener) {
        this.rightDrawableClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        boolean shouldContinue = false;
        // Other actions, such as ACTION_MOVE, leave the press state as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downTime = System.currentTimeMillis();
                this.pressed = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.pressed = false;
                break;
            case MotionEvent.ACTION_UP:
                if (this.pressed) {
                    long pressTime = this.downTime;
                    boolean longPress;
                    // Example: with a 500 ms timeout, a release 300 ms after the press is a short
                    // tap and notifies the listener, while a release after 700 ms counts as long
                    // and does not.
                    if (System.currentTimeMillis() - pressTime >= (long) ViewConfiguration.getLongPressTimeout()) {
                        longPress = true;
                    } else {
                        longPress = false;
                    }

                    shouldContinue = longPress;

                    // only a short tap notifies the listener
                    if (!shouldContinue && this.preFocusListener != null) {
                        PreFocusListener preFocusListener = this.preFocusListener;
                        if (preFocusListener != null) {
                            preFocusListener.onPreFocus();
                        }
                    }
                }
                break;
        }

        // getCompoundDrawables() returns left, top, right, bottom, so index 2 is the right
        // drawable.
        Drawable rightDrawable =  (getCompoundDrawables()[2]);
        if (rightDrawable != null) {
            boolean insideRightDrawable;
            // The hit strip is the drawable's intrinsic width measured in from the right padding
            // edge; for example, width 400, right padding 16 and a 48 px icon give x > 336.
            if (event.getX() > (float) (this.getWidth() - this.getPaddingRight() - rightDrawable.getIntrinsicWidth())) {
                insideRightDrawable = true;
            } else {
                insideRightDrawable = false;
            }

            rightDrawable = insideRightDrawable ? rightDrawable : null;
        } else {
            rightDrawable = null;
        }

        boolean handled;
        // Every action inside the strip returns true, so the text field's own touch handling is
        // skipped there; only ACTION_UP fires the listener.
        if (rightDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP && this.rightDrawableClickListener != null) {
                rightDrawableClickListener.invoke(this);
            }

            handled = true;
        } else {
            // Outside the strip, the event reaches the normal auto-complete handling even after
            // the pre-focus listener has run.
            handled = super.onTouchEvent(event);
        }

        return handled;
    }

    /**
     * Uses the autoCompleteTextViewStyle theme attribute so that fields built in code get the same
     * default style as inflated ones.
     */
    public SearchView(Context context) {
        this(context, null, R.attr.autoCompleteTextViewStyle);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
