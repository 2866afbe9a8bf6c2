/*
 * Static helpers with no shared state: unit conversion and formatting, storage paths and free
 * space, and MIME type lookup from a file name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Small helpers for sizes, durations, storage and file types.
 */
public final class Utils {

    private Utils() {
    }

    public static int dpToPx(float dp) {
        // Uses the system display density; e.g. 10 dp at density 1.5 rounds to 15 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Free space of external storage in MB. */
    public static long getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Integer division drops the remainder, so 1.9 MB free reads as 1.
        return stat.getAvailableBytes() / (1024 * 1024);
    }

    /** "1.5 MB" style size; si counts in 1000s, otherwise in 1024s. */
    public static String formatFileSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // The highest power of the unit that fits. E.g. 1536 bytes counted in 1024s: the log ratio
        // is about 1.06, so exp is 1, the prefix is "Ki", and 1536/1024 prints "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /** "m:ss" or "h:mm:ss" from milliseconds. */
    public static String formatDuration(long millis) {
        // Leftover milliseconds are dropped. E.g. 3725000 ms is 3725 s, a full hour, so "1:02:05",
        // while 65000 ms gives "1:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    public static File getDownloadDir(Context context) {
        File dir = new File(AppPrefs.getDownloadPath(context));
        if (!dir.exists()) {
            // Creates any missing parent folders too.
            dir.mkdirs();
        }
        return dir;
    }

    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "video/*" : type;
    }

    /** The roots of the phone storage and of each mounted SD card. */
    public static ArrayList<String> getExternalStorageDirs(Context context) {
        ArrayList<String> dirs = new ArrayList<>();
        for (File file : context.getExternalFilesDirs(null)) {
            // getExternalFilesDirs gives null for a volume that is not available right now.
            if (file == null) {
                continue;
            }
            String path = file.getAbsolutePath();
            int index = path.indexOf("/Android/data/");
            // Cuts the app's folder off, e.g. "/storage/1234-ABCD/Android/data/pkg/files" gives
            // "/storage/1234-ABCD"; a path without that folder is kept whole.
            dirs.add(index > 0 ? path.substring(0, index) : path);
        }
        return dirs;
    }

    /** "free of total" for the storage that holds the path. */
    public static String getStorageInfo(Context context, String path) {
        StatFs stat = new StatFs(path);
        // Both sizes come from the same StatFs snapshot of the path's file system.
        return Formatter.formatFileSize(context, stat.getAvailableBytes()) + " / "
                + Formatter.formatFileSize(context, stat.getTotalBytes());
    }
}
