/*
 * Row of four indicator views that shows how many passcode digits have been entered by marking the
 * leading ones as selected. initAttributes reads the indicator background and starting count,
 * inflates the layout and binds the four views through ButterKnife before applying either, since
 * both steps loop over the bound list. Callers then drive it through setSelectedCount and restyle
 * it with setPasscodeButton or setTheme.
 */
package com.pridatix.videodownloader.protect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;

import java.util.List;


public class PasscodeView extends LinearLayout {

    /**
     * Ordered passcode_1 to passcode_4, so setSelectedCount fills them from passcode_1 onward.
     */
    @BindViews({R.id.passcode_1, R.id.passcode_2, R.id.passcode_3, R.id.passcode_4})
    List<View> passcodeViews;

    public PasscodeView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public PasscodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PasscodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public PasscodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        int selectedCount = 0;
        int backgroundResId = R.drawable.gesture_passcode_1;
        if (attrs != null) {
            // Styleable index 0 is the indicator background and 1 the starting count, which
            // defaults to zero.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasscodeViewPrivate);
            selectedCount = typedArray.getInt(1, selectedCount);
            backgroundResId = typedArray.getResourceId(0, backgroundResId);
            typedArray.recycle();
        }
        inflate(context, R.layout.passcode_view, this);

        ButterKnife.bind(this);

        setPasscodeButton(backgroundResId);
        setSelectedCount(selectedCount);
    }

    public void setPasscodeButton(int resId) {
        for (View v : passcodeViews) {
            v.setBackgroundResource(resId);
        }
    }

    public void setSelectedCount(@IntRange(from = 0, to = 4) int count) {
        Log.d("PasscodeView", "setSelectedCount: " + passcodeViews.size());
        // Indices below count are selected and the rest cleared: count 2 selects passcode_1 and
        // passcode_2 and clears 3 and 4; a count above 4 selects all, zero or less selects none.
        for (int i = 0; i < passcodeViews.size(); i++) {
            passcodeViews.get(i).setSelected(i < (count));
        }
    }

    /**
     * The drawable is found by name, so theme 2 resolves gesture_passcode_2, keeping
     * gesture_passcode_1 if the lookup throws; selected states are left as they are.
     */
    public void setTheme(int theme) {
        int id = R.drawable.gesture_passcode_1;
        try {
            id = getResources().getIdentifier("gesture_passcode_" + theme, "drawable", getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (View v : passcodeViews) {
            v.setBackgroundResource(id);
        }
    }
}
