/*
 * Relative layout made square by measuring with one spec for both sides.
 */
package com.jalterio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = widthMeasureSpec;
        int h = heightMeasureSpec;
        // Takes the larger of the two packed measure specs and passes it as both the width and the
        // height spec.
        if (h >= w) w = h;
        else h = w;
        super.onMeasure(w, h);
    }
}
