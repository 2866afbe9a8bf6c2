/*
 * Reads and writes the app's settings in the default SharedPreferences of the given context. Every
 * write goes through apply, so the call returns at once while the value is saved in the
 * background. The download folder comes from the last saved path, with a fallback under external
 * storage. Folder lists and unfinished downloads are kept as JSON array strings; a JSON parse
 * failure gives null or an empty list instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's stored settings: passcode, flags and the download folder. The download folder is the
 * last folder the user chose, or "SampleMedia" under external storage before any choice.
 */
public final class AppPrefs {

    /**
     * Keys for the download folder, the default folder and the folder list; "downloads" and
     * "notification_show" are written as literals below.
     */
    private static final String KEY_LAST_PATH = "last_path";
    private static final String KEY_DEFAULT_PATH = "default_path";
    private static final String KEY_PATH_LIST = "path_list";

    /**
     * Never instantiated: every access goes through the static methods.
     */
    private AppPrefs() {
    }

    /**
     * Every method goes through this, so all of them share one preferences store.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A stored string; "xxxx" when nothing is stored. */
    public static String getPref(Context context, String key) {
        return prefs(context).getString(key, "xxxx");
    }

    public static void putPref(Context context, String key, String value) {
        // apply updates the in-memory values at once, so a read right after this sees the new
        // string even before it reaches disk.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // Unset keys read as false, so ConfirmDialogHelper's sort starts as last modified,
        // descending.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getDownloadPath(Context context) {
        // Null until setDownloadPath or saveLastPath has stored a folder.
        String path = getLastPath(context);
        if (path == null) {
            // Fallback, e.g. external storage at /x gives /x/SampleMedia; the folder is not
            // created here.
            path = new File(Environment.getExternalStorageDirectory(), "SampleMedia").getAbsolutePath();
        }
        return path;
    }

    /**
     * Resolves through getDownloadPath, as getStorageRoot does, so all three always return the
     * same folder.
     */
    public static String getDownloadDir(Context context) {
        return getDownloadPath(context);
    }

    public static String getStorageRoot(Context context) {
        return getDownloadPath(context);
    }

    public static void setDownloadPath(Context context, String path) {
        // Writes the key that getDownloadPath reads first, so the new folder is returned from then
        // on.
        saveLastPath(context, path);
    }

    public static String getLastPath(Context context) {
        return prefs(context).getString(KEY_LAST_PATH, null);
    }

    public static void saveLastPath(Context context, String path) {
        prefs(context).edit().putString(KEY_LAST_PATH, path).apply();
    }

    public static void saveDefaultPath(Context context, String path) {
        prefs(context).edit().putString(KEY_DEFAULT_PATH, path).apply();
    }

    /** The folders the user has chosen, or null before the first choice. */
    public static ArrayList<String> getPathList(Context context) {
        String json = prefs(context).getString(KEY_PATH_LIST, null);
        // No list stored yet gives null, while a stored "[]" gives an empty list.
        if (json == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Elements keep their order, so the list reads back in the order savePathList
                // wrote it.
                list.add(array.optString(i, null));
            }
        } catch (JSONException e) {
            // Unparsable text is treated the same as no list at all.
            return null;
        }
        return list;
    }

    public static void savePathList(Context context, ArrayList<String> list) {
        // Stored as a JSON array string, e.g. a and b become ["a","b"], which getPathList parses
        // back.
        prefs(context).edit().putString(KEY_PATH_LIST, new JSONArray(list).toString()).apply();
    }

    /** Keeps the unfinished downloads, to be listed again after a restart. */
    public static void saveDownloads(Context context, java.util.List<DownloadEntry> downloads) {
        JSONArray array = new JSONArray();
        try {
            for (DownloadEntry entry : downloads) {
                array.put(entry.toJson());
            }
        } catch (JSONException e) {
            // If any entry fails to serialise, nothing is written, so the previously stored
            // downloads stay.
            return;
        }
        prefs(context).edit().putString("downloads", array.toString()).apply();
    }

    public static java.util.List<DownloadEntry> loadDownloads(Context context) {
        java.util.List<DownloadEntry> list = new ArrayList<>();
        try {
            // A missing key reads as an empty array, giving an empty list.
            JSONArray array = new JSONArray(prefs(context).getString("downloads", "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(DownloadEntry.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // One bad entry discards them all: the caller gets an empty list, never a partial one.
            list.clear();
        }
        return list;
    }

    /** The "notification_show" setting; on unless turned off. */
    public static boolean isNotificationShown(Context context) {
        // Defaults to true, unlike getBoolean, which defaults to false.
        return prefs(context).getBoolean("notification_show", true);
    }
}
