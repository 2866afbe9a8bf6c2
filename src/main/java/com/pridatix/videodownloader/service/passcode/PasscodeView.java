/*
 * Builds its layout in code: init adds the dot row and a DialpadView and registers this view as
 * the pad's listener, so every key press comes back to the three DialpadListener callbacks. Those
 * callbacks edit the input buffer, and each change ends in showInput, which repaints the dots and
 * toggles backspace, so the screen follows the buffer.
 */
package com.pridatix.videodownloader.service.passcode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pridatix.videodownloader.protect.view.DialpadView;

import unnamed.AppPrefs;
import unnamed.DialpadListener;
import unnamed.ResultCallback;

/**
 * App-lock pad: a row of four dots over the keypad. When the fourth digit is in, the entry is
 * compared with the app passcode (preference "key_passcode"): a match goes to the listener's
 * onSuccess; otherwise the entry is cleared and the listener's onError is called.
 */
public class PasscodeView extends LinearLayout implements DialpadListener {

    private static final int LENGTH = 4;

    public ResultCallback listener;

    private final StringBuilder input = new StringBuilder();
    private final CircleView[] dots = new CircleView[LENGTH];
    private DialpadView dialpadView;

    public PasscodeView(Context context) {
        super(context);
        init(context);
    }

    public PasscodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp converted to pixels; at density 2.0 that is 32 px, so each dot is 32 by 32 with 16
        // px on each side and 32 px above and below.
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            dots[i] = new CircleView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            row.addView(dots[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        dialpadView = new DialpadView(context);
        dialpadView.setOnButtonClickListener(this);
        addView(dialpadView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Must come after the keypad is created, since showInput uses it; it paints four dim dots
        // and hides backspace.
        showInput();
    }

    @Override
    public void onDigitClicked(int digit) {
        // After a correct code the buffer is left full, so further digits are ignored until reset
        // or backspace.
        if (input.length() >= LENGTH) {
            return;
        }
        input.append(digit);
        showInput();
        if (input.length() == LENGTH) {
            // Digits are appended as decimal text, so 1, 2, 3, 4 gives "1234" to compare with the
            // stored string; a null stored value never equals it.
            boolean right = input.toString().equals(AppPrefs.getPref(getContext(), "key_passcode"));
            if (!right) {
                // The pad is cleared before the callback, so the listener already sees an empty
                // entry after a wrong code.
                input.setLength(0);
                showInput();
            }
            if (listener != null) {
                if (right) {
                    listener.onSuccess();
                } else {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public void onResetClicked() {
        input.setLength(0);
        showInput();
    }

    @Override
    public void onBackspaceClicked() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            showInput();
        }
    }

    /** Entered digits show as white dots, the rest as dim ones; backspace shows only with input. */
    private void showInput() {
        for (int i = 0; i < LENGTH; i++) {
            // 0x55FFFFFF is white at alpha 0x55, about a third opaque.
            dots[i].setColor(i < input.length() ? Color.WHITE : 0x55FFFFFF);
        }
        dialpadView.setBackspaceVisible(input.length() > 0);
    }
}
