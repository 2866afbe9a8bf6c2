/*
 * Builds the two draggable handles: index 0 with the handle_left bitmap and index 1 with
 * handle_right, each storing its bitmap and size. x and y start at 0.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Vector;

public final class SeekHandle {
    public float position;
    public float x = 0, y = 0;
    public int width;
    private int height;
    public Bitmap bitmap;
    public int index;

    private SeekHandle() {}

    private void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        // Width and height copy the bitmap's size; a null bitmap from decodeResource throws here.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    @NonNull
    public static List<SeekHandle> loadHandles(Resources res) {
        // Vector makes each list operation synchronized.
        List<SeekHandle> handles = new Vector<>();
        for (int i = 0; i < 2; i++) {
            SeekHandle handle = new SeekHandle();
            handle.index = i;
            if (i == 0) {
                handle.setBitmap(BitmapFactory.decodeResource(res, DrawableIds.handle_left));
            } else {
                handle.setBitmap(BitmapFactory.decodeResource(res, DrawableIds.handle_right));
            }
            handles.add(handle);
        }
        return handles;
    }
}
