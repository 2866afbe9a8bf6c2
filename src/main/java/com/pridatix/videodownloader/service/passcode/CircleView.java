package com.pridatix.videodownloader.service.passcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleView
  extends View
{
  private int color = -16777216;
  private Paint paint;
  
  public CircleView(Context paramContext)
  {
    super(paramContext);
    initPaint();
  }
  
  public CircleView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initPaint();
  }
  
  public CircleView(Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initPaint();
  }
  
  private void initPaint()
  {
    paint = new Paint(1);
  }
  
  public void setColor(int paramInt)
  {
    color = paramInt;
    // Redraws so the new colour shows at once.
    invalidate();
  }
  
  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    // Draws the largest circle that fits the padded box, centred in it. Example: width 100,
    // padding 10 on left and right, height 60 with no padding: half-sizes 40 and 30, radius 30,
    // centre (50, 30).
    double d1 = getWidth();
    double d2 = getPaddingLeft();
    double d3 = getPaddingRight();
    d2 = (d1 - d2 - d3) * 0.5D;
    d3 = getHeight();
    double d4 = getPaddingTop();
    double d5 = getPaddingBottom();
    d3 = (d3 - d4 - d5) * 0.5D;
    d4 = getPaddingLeft();
    d5 = getPaddingTop();
    int i = (int)Math.min(d2, d3);
    paint.setColor(color);
    paramCanvas.drawCircle((int)(d4 + d2), (int)(d5 + d3), i, paint);
  }
}
