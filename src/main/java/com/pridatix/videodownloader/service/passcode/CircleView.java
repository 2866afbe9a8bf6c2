/*
 * Draws one filled, anti-aliased circle, the largest that fits inside the padded area, centred in
 * it. The color starts as black. setColor stores a new color and invalidates the view, so the next
 * onDraw paints the circle in that color.
 */
package com.pridatix.videodownloader.service.passcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleView
  extends View
{
  private int color = Color.BLACK;
  private Paint paint;
  
  public CircleView(Context context)
  {
    super(context);
    initPaint();
  }
  
  public CircleView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    initPaint();
  }
  
  public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initPaint();
  }
  
  private void initPaint()
  {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }
  
  public void setColor(int color)
  {
    this.color = color;
    invalidate();
  }
  
  @Override
  protected void onDraw(Canvas canvas)
  {
    double halfWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) * 0.5D;
    double halfHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) * 0.5D;
    // Example: a 100x60 view with padding 10 on every side gives half sizes 40 and 20, so the
    // radius is 20 and the centre is (50, 30). The values are truncated to int.
    int radius = (int)Math.min(halfWidth, halfHeight);
    paint.setColor(color);
    canvas.drawCircle((int)(getPaddingLeft() + halfWidth), (int)(getPaddingTop() + halfHeight), radius, paint);
  }
}
