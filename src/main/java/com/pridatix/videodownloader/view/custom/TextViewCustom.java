/*
 * A TextView that, when built with XML attributes, switches to the typeface from
 * StorageHelper.loadFont if that returns one, and in every constructor turns on subpixel text
 * positioning.
 */
package com.pridatix.videodownloader.view.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.StorageHelper;

/**
 * Custom Fonts for TextView
 */

public class TextViewCustom extends TextView {

    public TextViewCustom(Context context) {
        super(context);
        applyFont(context, null);
    }

    public TextViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public TextViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Views built in code pass null attrs and keep the default typeface; only inflated
            // ones load the custom font.
            Typeface customFont = StorageHelper.loadFont(context);
            if (customFont != null) {
                setTypeface(customFont);
            }
        }
        // ORs in SUBPIXEL_TEXT_FLAG so that the existing paint flags are kept.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
