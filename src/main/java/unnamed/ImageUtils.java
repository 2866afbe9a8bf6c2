package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for page icons.
 */
final class ImageUtils {

    private ImageUtils() {
    }

    /** A site's favicon at the size of the app's icons (24 dp square). */
    static Bitmap scaleFavicon(Bitmap favicon) {
        int size = Utils.dpToPx(24f);
        return Bitmap.createScaledBitmap(favicon, size, size, true);
    }
}
