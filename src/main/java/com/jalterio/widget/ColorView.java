/*
 * Draws a filled circle or rectangle with a stroked border, sized a fixed inset larger than the
 * space it is given. Shape code 0 picks a CircleShape delegate and any other code a RectShape;
 * each delegate is given this view and reads its two paints through the static accessors. Layout
 * asks the delegate to update its bounds and drawing is handed to it, while the setters change a
 * paint or the delegate and invalidate to redraw.
 */
package com.jalterio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import unnamed.DimensionUtils;
import com.pridatix.videodownloader.R;
import unnamed.CircleShape;
import unnamed.ShapeDelegate;
import unnamed.RectShape;

public class ColorView extends View {
    private ShapeDelegate shape;
    private Paint         fillPaint;
    private Paint         borderPaint;

    // Paint accessors for the shape classes
    public static Paint getFillPaint(ColorView view) {
        return view.fillPaint;
    }

    public static Paint getBorderPaint(ColorView view) {
        return view.borderPaint;
    }

    public ColorView(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        int color, shapeCode, borderWidth, borderColor;
        // Without attributes all four stay 0, giving a fully transparent fill and border, a zero
        // stroke width and the circle shape.
        shapeCode = borderColor = color = borderWidth = 0;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorView);
            try {
                shapeCode = a.getInt(R.styleable.ColorView_mp_cv_shape, 0);
                // When attributes are given but one is unset, the fill defaults to opaque white,
                // the border to opaque black and the width to 1 px.
                color = a.getColor(R.styleable.ColorView_mp_cv_color, 0xFFFFFFFF);
                borderColor = a.getColor(R.styleable.ColorView_mp_cv_border_color, 0xFF000000);
                borderWidth = a.getDimensionPixelSize(R.styleable.ColorView_mp_cv_border_width, 1);
            } finally {
                a.recycle();
            }
        }

        if (shapeCode == 0) shape = new CircleShape(this, (byte) 0);
        else shape = new RectShape(this, (byte) 0);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Enlarge both dimensions by a fixed inset
        int inset = DimensionUtils.dipToPx(getContext(), 4);
        // Both sizes grow by the same converted inset and are then forced to EXACTLY, whatever
        // mode the parent gave; if the inset is 8 px, a 100 x 60 spec yields a 108 x 68 view.
        w += inset;
        h += inset;

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setColor(@ColorInt int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setShape(int type) {
        if (type == 0) {
            shape = new CircleShape(this, (byte) 0);
        } else {
            shape = new RectShape(this, (byte) 0);
        }
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(@ColorInt int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs on each layout pass, so the delegate gets fresh bounds whenever the view's size or
        // position changes, before the next draw.
        shape.updateBounds();
    }

    @Override protected void onDraw(Canvas canvas) {
        shape.draw(canvas);
    }
}
