package unnamed;

import android.graphics.Canvas;

import com.jalterio.widget.ColorView;

/**
 * The geometry of a ColorView: fits itself to the view's size and draws with the view's fill and
 * border paints.
 */
public abstract class ShapeDelegate {

    protected final ColorView view;

    protected ShapeDelegate(ColorView view) {
        this.view = view;
    }

    /** Recomputes the shape from the view's current size and border width. */
    public abstract void updateBounds();

    public abstract void draw(Canvas canvas);

    /** Half the border width, so the stroke stays inside the view. */
    protected float halfBorder() {
        return ColorView.getBorderPaint(view).getStrokeWidth() / 2f;
    }
}
