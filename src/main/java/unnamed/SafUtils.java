package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.List;

/**
 * Storage Access Framework checks for SafAccess. A file on the phone storage is written directly;
 * a file on an SD card (a storage root after the first in Utils.getExternalStorageDirs) needs the
 * document tree the user granted, stored under "micro_sd_uri".
 */
public final class SafUtils {

    /** The file is not on an SD card: plain file access. */
    private static final int ACCESS_DIRECT = 0;
    /** The file is on an SD card inside the granted document tree. */
    private static final int ACCESS_GRANTED = 1;
    /** The file is on an SD card and no granted tree covers it: ask the user. */
    private static final int ACCESS_NEEDED = 2;

    private SafUtils() {
    }

    /** Whether the file lies on an SD card, where access goes through a granted document tree. */
    public static boolean isAccessible(Context context, File file) {
        return sdCardRoot(context, file) != null;
    }

    public static int checkAccess(Context context, String path) {
        return checkAccess(context, new File(path));
    }

    /** ACCESS_DIRECT (0), ACCESS_GRANTED (1) or ACCESS_NEEDED (2). */
    public static int checkAccess(Context context, File file) {
        String root = sdCardRoot(context, file);
        if (root == null) {
            return ACCESS_DIRECT;
        }
        return hasTreeAccess(context, root, file) ? ACCESS_GRANTED : ACCESS_NEEDED;
    }

    private static String sdCardRoot(Context context, File file) {
        List<String> roots = Utils.getExternalStorageDirs(context);
        for (int i = 1; i < roots.size(); i++) {
            if (isInside(file, new File(roots.get(i)))) {
                return roots.get(i);
            }
        }
        return null;
    }

    /**
     * The stored tree must still be granted for writing, and its document id ("volume:folder")
     * must name this SD card and a folder that holds the file.
     */
    private static boolean hasTreeAccess(Context context, String root, File file) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("micro_sd_uri", null);
        if (stored == null) {
            return false;
        }
        Uri tree = Uri.parse(stored);
        boolean granted = false;
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(tree) && permission.isWritePermission()) {
                granted = true;
            }
        }
        if (!granted) {
            return false;
        }
        String documentId = DocumentsContract.getTreeDocumentId(tree);
        int colon = documentId.indexOf(':');
        return colon > 0 && documentId.substring(0, colon).equals(new File(root).getName())
                && isInside(file, new File(root, documentId.substring(colon + 1)));
    }

    private static boolean isInside(File file, File dir) {
        String path = file.getAbsolutePath();
        String dirPath = dir.getAbsolutePath();
        return path.equals(dirPath) || path.startsWith(dirPath + File.separator);
    }
}
