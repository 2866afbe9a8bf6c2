package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * One download in the store: the URL, the folder and partial file name it is written to, the byte
 * counts and its status (the DownloadInfo status codes). Kept as JSON in the preferences.
 */
public final class DownloadEntry {
    public static final int CONNECTING = 1;
    public static final int DOWNLOADING = 3;
    public static final int PAUSED = 4;
    public static final int ERROR = 5;
    public static final int COMPLETE = 6;

    public final String url;
    /** The finished file's name: the partial name without its "downloading" suffix. */
    public final String title;
    public volatile String folder;
    public volatile String fileName;
    /** -1 while the server has not told the length. */
    public volatile long totalBytes = -1;
    public volatile long downloadedBytes;
    public volatile int status = CONNECTING;

    public DownloadEntry(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public File partialFile() {
        return new File(folder, fileName);
    }

    /** Percent done, 0 while the length is unknown. */
    public int progress() {
        long total = totalBytes;
        return total > 0 ? (int) (downloadedBytes * 100 / total) : 0;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("url", url).put("title", title).put("folder", folder)
                .put("fileName", fileName).put("total", totalBytes).put("downloaded", downloadedBytes)
                .put("status", status);
    }

    static DownloadEntry fromJson(JSONObject json) {
        DownloadEntry entry = new DownloadEntry(json.optString("url"), json.optString("title"));
        entry.folder = json.optString("folder");
        entry.fileName = json.optString("fileName");
        entry.totalBytes = json.optLong("total", -1);
        entry.downloadedBytes = json.optLong("downloaded");
        entry.status = json.optInt("status", PAUSED);
        return entry;
    }
}
