/*
 * Draws the circle twice, first with the ColorView's fill paint and then with its border paint,
 * using a centre and radius cached by updateBounds. updateBounds must run after any size change,
 * or draw uses stale values.
 */
package unnamed;

import android.graphics.Canvas;

import com.jalterio.widget.ColorView;

/**
 * The largest circle that fits the ColorView, centred.
 */
public final class CircleShape extends ShapeDelegate {

    private float centerX;
    private float centerY;
    private float radius;

    public CircleShape(ColorView view, byte unused) {
        super(view);
    }

    @Override
    public void updateBounds() {
        centerX = view.getWidth() / 2f;
        centerY = view.getHeight() / 2f;
        // Pulled in by half the border so the stroke stays inside the view; e.g. a 100×60 view
        // with a half border of 2 gives radius 28. It is never negative.
        radius = Math.max(0f, Math.min(centerX, centerY) - halfBorder());
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn first, so the border goes over its edge.
        canvas.drawCircle(centerX, centerY, radius, ColorView.getFillPaint(view));
        canvas.drawCircle(centerX, centerY, radius, ColorView.getBorderPaint(view));
    }
}
