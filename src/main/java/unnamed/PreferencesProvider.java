/*
 * Two separate jobs share this class: a Dagger factory that supplies SharedPreferences from the
 * AppComponent, and a static lookup that turns a video path into a VideoDetail. get,
 * getPreferences and providePreferences form one chain that ends in component.sharedPreferences().
 * loadVideoDetail first asks the media store, then reads the file's own metadata, and finally
 * falls back to a detail with zero size and zero duration.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pridatix.videodownloader.video.VideoDetail;

import java.io.IOException;

public class PreferencesProvider implements Factory<SharedPreferences> {

    public static VideoDetail loadVideoDetail(@NonNull Context context, @NonNull String path) {
        String projection[] = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION};
        // The path is bound as the single selection argument rather than joined into the SQL text.
        String selection = MediaStore.Video.Media.DATA + " like ?";
        String selectionArgs[] = new String[]{path};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        long duration;
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                        String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        // An empty title is replaced by the file name without its extension:
                        // "/sdcard/Download/clip.mp4" gives "clip".
                        title = TextUtils.isEmpty(title) ? data.substring(data.lastIndexOf("/") + 1, data.lastIndexOf(".")) : title;
                        duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                        int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                        // id here is the media store row id, unlike the -1 that both fallbacks
                        // below use.
                        return new VideoDetail(id, title, data, width, height, duration);
                    }
                }
            } catch (Exception e) {
                // A failure while reading columns is only logged; the finally still closes the
                // cursor, and the method goes on to the retriever.
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        // Not in the media store: read the metadata from the file itself.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata returns null for a missing key, which makes the parse throw; the
            // catch then drops through to the zero-size detail below.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return new VideoDetail(-1, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")), path, width, height, duration);
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        // Reached when the store has no row and the file's metadata cannot be read, so width,
        // height and duration are all 0.
        return new VideoDetail(-1, path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")), path, 0, 0, 0);
    }

    private final AppComponent component;

    public PreferencesProvider(AppComponent component) {
        this.component = component;
    }

    public SharedPreferences getPreferences() {
        return providePreferences(component);
    }

    private static SharedPreferences providePreferences(AppComponent component) {
        // A null from the component is handed to Utils2.checkNotNull together with the message
        // stating the non-null provider contract.
        return Utils2.checkNotNull(component.sharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return getPreferences();
    }
}
