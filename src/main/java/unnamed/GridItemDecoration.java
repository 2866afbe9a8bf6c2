/*
 * Gives every cell of a RecyclerView the same inset on all four sides: 2 dp, turned into pixels
 * once for the screen density. Neighbouring cells therefore sit 4 dp apart, while the list's outer
 * edges get 2 dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an even 4 dp gap around each cell of a grid list.
 */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridItemDecoration(Context context) {
        // Rounded to whole pixels: at density 2.75, 2 dp is 5.5 px and becomes 6 px.
        space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
