/*
 * Text view that applies a typeface loaded from the app's assets, falling back to a regular Roboto
 * asset, and remembers its XML hint so the hint appears only while disabled. The constructors
 * taking attributes read a font path and style once; setFont, setFontSize and setFontColor restyle
 * it later, and the two setEnabled variants swap the hint in or out and clear any error on
 * disable.
 */
package com.pridatix.videodownloader.protect.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridatix.videodownloader.R;

public class FontTextView extends AppCompatTextView {

    /**
     * Captured from the XML hint at construction; stays empty when none was given and is not
     * updated by later setHint calls.
     */
    private String hintText = "";

    /**
     * Skips initAttributes, so no asset typeface is applied and hintText stays empty.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setFontColor(int color) {
        setTextColor(color);
    }

    /**
     * @param sizeSp size by sp
     */
    public void setFontSize(int sizeSp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setFont(String path, String style) {
        // createFromAsset throws when the asset cannot be read, and this method does not catch it.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), path);
        if (style == null || style.equals("")) {
            setTypeface(tf);
        } else if (style.equals("bold")) {
            setTypeface(tf, Typeface.BOLD);
        } else if (style.equals("italic")) {
            setTypeface(tf, Typeface.ITALIC);
        }
    }

    public void setFont(Typeface typeface, String style) {
        // A null or empty style and any unrecognised value all fall back to style 0, plain.
        if (style == null || style.equals("")) {
            setTypeface(typeface, 0);
        } else if (style.equals("bold")) {
            setTypeface(typeface, Typeface.BOLD);
        } else if (style.equals("italic")) {
            setTypeface(typeface, Typeface.ITALIC);
        } else {
            setTypeface(typeface, 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling clears the hint; disabling restores the one captured from XML.
        super.setHint(enabled ? "" : hintText);
        if (!enabled) {
            setError(null);
        }
    }

    /**
     * The hint here depends only on showMessageWhenDisable, not on enabled, so passing true while
     * enabling also shows it.
     */
    public void setEnabled(boolean enabled, boolean showMessageWhenDisable) {
        super.setEnabled(enabled);
        if (showMessageWhenDisable) {
            super.setHint(hintText);
        } else {
            super.setHint("");
        }
        if (!enabled) {
            setError(null);
        }
    }

    private void initAttributes(Context context, AttributeSet atts) {
        if (atts != null) {
            TypedArray typedArray = context.obtainStyledAttributes(atts, R.styleable.FontTextView);
            String fontPath = typedArray.getString(0);
            String fontStyle = typedArray.getString(1);
            typedArray.recycle();

            if (getHint() != null && !getHint().equals("")) {
                hintText = getHint().toString();
            }
            // Any failure to load an asset is swallowed, leaving the inherited typeface in place.
            try {
                if (fontPath == null)
                    fontPath = "fonts/Roboto-Regular.ttf";
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
                // A null style uses the chosen path; bold and italic ignore fontPath and load
                // fixed Roboto assets, so style "bold" always gives Roboto-Bold with BOLD.
                if (fontStyle == null) {
                    setTypeface(tf);
                } else if (fontStyle.equals("bold")) {
                    setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf"), Typeface.BOLD);
                } else if (fontStyle.equals("italic")) {
                    setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"), Typeface.ITALIC);
                }
            } catch (Exception ignored) {
            }
        } else {
            try {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
                setTypeface(tf);
            } catch (Exception ignored) {
            }
        }
    }
}
