/*
 * Static bitmap helpers build a tinted icon on a white rounded tile, a framed count badge and a
 * solid letter tile, and also blend two ARGB colors and pick a tile color for a character. Each
 * builder makes a fresh ARGB_8888 bitmap and draws on it with one Paint whose color, filter or
 * transfer mode changes between steps, so the order of those steps matters. The class is also a
 * Dagger factory whose get builds a new ContextHelper from the injected Context provider on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pridatix.videodownloader.R;

public class IconFactory implements Factory<ContextHelper> {
    /**
     * Read anew on each create call.
     */
    private final Provider<Context> contextProvider;

    @NonNull
    public static Bitmap createTintedIcon(Context context, @DrawableRes int drawable, @ColorRes int tint) {
        int color = ContextCompat.getColor(context, tint);
        Bitmap loadBitmap = ThemeUtils.getBitmapFromDrawable(context, drawable);
        Bitmap bitmap = Bitmap.createBitmap(loadBitmap.getWidth(), loadBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        int dpToPx = Utils.dpToPx(2.0f);
        RectF rectF = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        canvas.drawRoundRect(rectF, (float) dpToPx, (float) dpToPx, paint);
        // Example: if dpToPx(2) gives 4 and the source is 48 by 48, the icon is drawn into (4,4)
        // to (44,44).
        Rect rect = new Rect(Math.round(rectF.left + ((float) dpToPx)), Math.round(rectF.top + ((float) dpToPx)), Math.round(rectF.right - ((float) dpToPx)), Math.round(rectF.bottom - ((float) dpToPx)));
        // Set after the tile is drawn, so only the icon is tinted and the tile stays white.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(loadBitmap, null, rect, paint);
        return bitmap;
    }

    @NonNull
    public static Bitmap createCountBadge(int count, int width, int height, int backgroundColor, int cutoutSize) {
        String countString;
        if (count > 99) {
            countString = "∞";
        } else {
            countString = String.valueOf(count);
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextSize(Utils.dpToPx(14.0f));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        final int radius = Utils.dpToPx(2.0f);
        final RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);

        // CLEAR sets the covered pixels to fully transparent, so the inside of the frame shows
        // whatever lies beneath the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF cutout = new RectF(cutoutSize, cutoutSize, canvas.getWidth() - cutoutSize, canvas.getHeight() - cutoutSize);
        canvas.drawRoundRect(cutout, (float) (radius - 1), (float) (radius - 1), paint);

        // Back to normal drawing so the text paints over the cleared area instead of erasing it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        int xPos = canvas.getWidth() / 2;
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the glyphs. For example, height 24, ascent -13 and descent 3 give 12 - (-5) =
        // 17. The height is halved with integer division.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2f));
        canvas.drawText(String.valueOf(countString), xPos, yPos, paint);

        return output;
    }

    @NonNull
    public static Bitmap createLetterIcon(@NonNull Character c, int width, int height, int color) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setTextSize(Utils.dpToPx(14.0f));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        final int radius = Utils.dpToPx(2.0f);
        final RectF rect = new RectF(0, 0, (float) canvas.getWidth(), (float) canvas.getHeight());
        canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);

        int xPos = canvas.getWidth() / 2;
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2.0f));

        // Switched only after the tile is drawn; the text metrics used for yPos depend on size and
        // typeface, not on color.
        paint.setColor(Color.WHITE);
        canvas.drawText(c.toString(), xPos, yPos, paint);

        return output;
    }

    @ColorInt
    public static int getLetterColor(@NonNull Character c, @NonNull Application application) {
        // getNumericValue gives 10 to 35 for Latin letters of either case, the digit value for
        // digits and -1 for characters without a value, and the absolute remainder keeps the index
        // in 0 to 3. Examples: 'A' gives 10, then 2, so red; 'b' gives 11, then 3, so orange; '#'
        // gives -1, so green.
        switch (Math.abs(Character.getNumericValue(c) % 4)) {
            case 0:
                return ContextCompat.getColor(application, R.color.bookmark_default_blue);
            case 1:
                return ContextCompat.getColor(application, R.color.bookmark_default_green);
            case 2:
                return ContextCompat.getColor(application, R.color.bookmark_default_red);
            case 3:
                return ContextCompat.getColor(application, R.color.bookmark_default_orange);
            default:
                return Color.BLACK;
        }
    }

    /**
     * Interpolates each channel linearly: ratio 0 returns startValue and 1 returns endValue, and
     * the casts truncate toward zero. A ratio outside 0 to 1 can push a channel past 0 to 255 and
     * into the neighbouring bits. Example: 0xFF000000 to 0xFFFFFFFF at 0.5 gives 0xFF7F7F7F.
     */
    public static int blendColors(float ratio, int startValue, int endValue) {
        // The mask undoes sign extension, since the shift of a color with high alpha carries the
        // sign bit.
        int a1 = (startValue >> 24) & 0xff;
        int r1 = (startValue >> 16) & 0xff;
        int g1 = (startValue >> 8) & 0xff;
        int b1 = startValue & 0xff;

        int a2 = (endValue >> 24) & 0xff;
        int r2 = (endValue >> 16) & 0xff;
        int g2 = (endValue >> 8) & 0xff;
        int b2 = endValue & 0xff;

        // + binds tighter than << and | binds loosest, so each channel is summed before it is
        // shifted and then merged.
        return (a1 + (int) ((a2 - a1) * ratio)) << 24 |
                (r1 + (int) ((r2 - r1) * ratio)) << 16 |
                (g1 + (int) ((g2 - g1) * ratio)) << 8 |
                b1 + (int) ((b2 - b1) * ratio);
    }

    public static void setBackground(@NonNull View view, @Nullable Drawable drawable) {
        view.setBackground(drawable);
    }

    public IconFactory(Provider<Context> contextProvider){
        this.contextProvider = contextProvider;
    }

    public ContextHelper create(){
        // A new ContextHelper on every call; nothing is cached.
        return new ContextHelper(contextProvider.get());
    }

    @Override
    public ContextHelper get() {
        return create();
    }
}
