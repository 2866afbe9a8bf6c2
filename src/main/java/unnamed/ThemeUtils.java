package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Colors of the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The theme's colorPrimaryDark, the color Android gives the status bar. */
    public static int getStatusBarColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimaryDark});
        int color = array.getColor(0, 0xFF000000);
        array.recycle();
        return color;
    }
}
