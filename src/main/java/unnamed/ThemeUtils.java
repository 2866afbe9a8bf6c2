package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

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

    /** The color the current theme gives an attribute. */
    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    /** A drawable resource drawn into a bitmap of its own size. */
    public static Bitmap getBitmapFromDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A drawable resource as a bitmap tinted for its background: white when light is true (for
     * dark bars), dark grey otherwise.
     */
    public static Bitmap getThemedBitmap(Context context, int drawableRes, boolean light) {
        Bitmap bitmap = getBitmapFromDrawable(context, drawableRes);
        new Canvas(bitmap).drawColor(light ? Color.WHITE : 0xFF616161, PorterDuff.Mode.SRC_IN);
        return bitmap;
    }
}
