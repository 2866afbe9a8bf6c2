/*
 * Draws a rectangle covering the view, inset by half the border stroke. updateBounds must run
 * after a size or border change, before draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.jalterio.widget.ColorView;

/**
 * A rectangle filling the whole ColorView.
 */
public final class RectShape extends ShapeDelegate {

    private final RectF bounds = new RectF();

    public RectShape(ColorView view, byte unused) {
        super(view);
    }

    @Override
    public void updateBounds() {
        float inset = halfBorder();
        // Example: a 100×60 view with a 4px border gives bounds (2, 2, 98, 58).
        bounds.set(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(bounds, ColorView.getFillPaint(view));
        canvas.drawRect(bounds, ColorView.getBorderPaint(view));
    }
}
