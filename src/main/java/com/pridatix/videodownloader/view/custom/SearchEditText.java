/*
 * An edit text with a clear icon in the right compound drawable slot. The icon shows on any text
 * change and on focus when there is text, and hides on focus loss. A release within the icon's
 * width of the right edge empties the field. The view installs itself as its own touch listener,
 * focus listener and text watcher. Its setOnTouchListener and setOnFocusChangeListener overrides
 * store outside listeners instead of replacing itself, and events are then forwarded to them.
 */
package com.pridatix.videodownloader.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.SearchListener;

public class SearchEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {
    private SearchListener listener;
    /**
     * The right drawable from the layout, or a platform icon if there is none; it is kept while
     * hidden so it can be put back.
     */
    private Drawable clearDrawable;
    private View.OnFocusChangeListener focusChangeListener;
    private View.OnTouchListener touchListener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Read before updateClearIcon(false) removes it from the slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.presence_offline);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so they are set once here to
        // the intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon(false);

        // Calls super to install this object, because the overrides below would only store it as
        // the forwarded listener.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void updateClearIcon(boolean visible) {
        /**Check if the current icon is non-null*/
        boolean currentStateVisible = getCompoundDrawables()[2] != null;
        // Replaces the drawables only when the state changes, and keeps the other three slots as
        // they are.
        if (visible != currentStateVisible) {
            Drawable d = visible ? clearDrawable : null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], d, getCompoundDrawables()[3]);
        }
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shows the clear icon whenever the text changes
     * */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the icon even when the change empties the field.
        updateClearIcon(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        updateClearIcon(true);
    }

    /**
     * Clears the text when the clear icon is tapped, otherwise forwards the touch
     * */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the icon before the hit test, so a touch in the strip clears the text even if the
        // icon was hidden.
        updateClearIcon(true);
        if (getCompoundDrawables()[2] != null) {
            float x = event.getX();
            // Same strip as the icon: x beyond the width minus the right padding minus the icon's
            // width.
            if (x > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth())) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (listener != null) {

                    }
                }
                // Every action in the strip is consumed, so the outside touch listener never sees
                // it; only ACTION_UP clears the text.
                return true;
            }
        }
        // Outside the strip, the outside listener decides; with none set, false lets the normal
        // EditText touch handling run.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    /**
     * Selects the text and updates the clear icon when focus changes
     * */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Selecting all on both gaining and losing focus lets the next typing replace the whole
        // query.
        if (getText().length() > 0) {
            selectAll();
        }
        if (hasFocus) {
            updateClearIcon(!TextUtils.isEmpty(getText()));
        } else {
            updateClearIcon(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }
}
