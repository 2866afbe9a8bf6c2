/*
 * Lays out a vertical keypad of ten digit buttons plus optional backspace and reset buttons,
 * styles them from XML attributes or later setter calls, and reports each press to one
 * DialpadListener. Every constructor funnels into initAttributes, which reads the styled
 * attributes, inflates the keypad layout into this view and binds the children through
 * ButterKnife. Only after that are btnNumbers, btnBackspace and btnReset usable, so the setters
 * rely on construction having finished. Clicks reach onButtonClicked, which optionally vibrates
 * and then turns the pressed button into a digit, reset or backspace callback.
 */
package com.pridatix.videodownloader.protect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatix.videodownloader.R;

import java.util.List;

import unnamed.DialpadListener;

public class DialpadView extends LinearLayout {

    /**
     * Read once from the styled attributes and checked on every click; no setter changes it
     * afterwards.
     */
    private boolean hapticFeedback = true;

    @BindView(R.id.btn_backspace)
    ImageView btnBackspace;
    /**
     * Bound in btn_0 to btn_9 order, so index i holds the button for digit i; each button's
     * content description serves as both its shown label and the digit it reports, so it must
     * parse as an integer.
     */
    @BindViews({R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9})
    List<FontTextView> btnNumbers;
    @BindView(R.id.btn_reset)
    ImageButton btnReset;

    /**
     * Null until setOnButtonClickListener is called; clicks before that still vibrate but report
     * nothing.
     */
    private DialpadListener listener;

    public DialpadView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DialpadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DialpadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public DialpadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Without attributes, as from the one-argument constructor, the defaults apply: labels shown
     * in white on gesture_pin_1, backspace and reset hidden, haptic feedback on.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        boolean enableResetButton = false;
        boolean enableBackspaceButton = false;
        @ColorInt
        int textColor = Color.WHITE;
        int backgroundResId = R.drawable.gesture_pin_1;
        boolean isShowText = true;
        if (attrs != null) {
            // Styleable indices read below: 0 haptic feedback, 1 digit background, 2 text colour,
            // 3 backspace shown, 4 labels shown, 5 reset shown; the array is recycled before any
            // view work.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialpadView);
            isShowText = typedArray.getBoolean(4, isShowText);
            enableResetButton = typedArray.getBoolean(5, enableResetButton);
            enableBackspaceButton = typedArray.getBoolean(3, enableBackspaceButton);
            textColor = typedArray.getColor(2, 0xFFFFFFFF);
            backgroundResId = typedArray.getResourceId(1, R.drawable.gesture_pin_1);
            hapticFeedback = typedArray.getBoolean(0, hapticFeedback);
            typedArray.recycle();
        }
        // Inflation must come before ButterKnife.bind, which looks the children up by id and
        // throws if dialpad_view lacks a required one.
        inflate(context, R.layout.dialpad_view, this);
        ButterKnife.bind(this);
        for (FontTextView numberTextView : btnNumbers) {
            numberTextView.setBackgroundResource(backgroundResId);
            // With labels hidden each digit shows an empty text, but its content description is
            // kept, so clicks still report the right digit.
            CharSequence text = "";
            if (isShowText) {
                text = numberTextView.getContentDescription();
            }
            numberTextView.setText(text);
            numberTextView.setTextColor(textColor);
        }
        // INVISIBLE rather than GONE keeps the hidden buttons' space reserved in the layout.
        btnBackspace.setVisibility(enableBackspaceButton ? View.VISIBLE : View.INVISIBLE);
        btnReset.setVisibility(enableResetButton ? View.VISIBLE : View.INVISIBLE);
        // Only the reset icon takes the text colour here; the backspace icon keeps its own colours
        // until setBackspaceColor is called.
        btnReset.setColorFilter(textColor);
    }

    @OnClick({R.id.btn_backspace, R.id.btn_reset,
            R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9
    })
    public void onButtonClicked(View view) {
        // The two flags make the vibration happen even when the view or the system setting has
        // haptic feedback turned off.
        if (hapticFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        switch (view.getId()) {
            case R.id.btn_0:
            case R.id.btn_1:
            case R.id.btn_2:
            case R.id.btn_3:
            case R.id.btn_4:
            case R.id.btn_5:
            case R.id.btn_6:
            case R.id.btn_7:
            case R.id.btn_8:
            case R.id.btn_9:
                if (listener != null) {
                    // A content description of "7" yields onDigitClicked(7); a non-numeric
                    // description would throw NumberFormatException here.
                    listener.onDigitClicked(Integer.parseInt(String.valueOf(view.getContentDescription())));
                }
                break;
            case R.id.btn_reset:
                if (listener != null) {
                    listener.onResetClicked();
                }
                break;
            case R.id.btn_backspace:
                if (listener != null) {
                    listener.onBackspaceClicked();
                }
                break;
        }
    }

    /**
     * Changes the ten digit buttons only; backspace and reset keep their backgrounds.
     */
    public void setNumberBackgroundResource(int resId) {
        for (FontTextView numberTextView : btnNumbers) {
            numberTextView.setBackgroundResource(resId);
        }
    }

    public void setNumberTextColor(@ColorInt int textColor) {
        for (FontTextView numberTextView : btnNumbers) {
            numberTextView.setTextColor(textColor);
        }
    }

    public void setResetColor(@ColorInt int textColor) {
        btnReset.setColorFilter(textColor);
    }

    public void setBackspaceColor(@ColorInt int textColor) {
        btnBackspace.setColorFilter(textColor);
    }

    public final void setBackspaceVisible(boolean isShowBackspaceButton) {
        btnBackspace.setVisibility(isShowBackspaceButton ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setResetVisible(boolean isShowResetButton) {
        btnReset.setVisibility(isShowResetButton ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null silences the callbacks but not the vibration.
     */
    public void setOnButtonClickListener(DialpadListener listener) {
        this.listener = listener;
    }

    /**
     * Only theme 1 shows labels; any other value blanks them. The background is found by name, so
     * theme 3 looks up gesture_pin_3, keeping gesture_pin_1 if the lookup throws. Text colour is
     * left unchanged.
     */
    public void setTheme(int theme) {
        boolean isShowText = theme == 1;
        int id = R.drawable.gesture_pin_1;
        try {
            id = getResources().getIdentifier("gesture_pin_" + theme, "drawable", getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (FontTextView numberTextView : btnNumbers) {
            CharSequence text = "";
            if (isShowText) {
                text = numberTextView.getContentDescription();
            }
            numberTextView.setText(text);
            numberTextView.setBackgroundResource(id);
        }
    }
}
