package unnamed;

import android.webkit.URLUtil;

import java.io.Serializable;

/**
 * A download as the service, the notification and the Downloads rows see it; sent to the service
 * as an intent extra. Status: 1 connecting, 3 downloading, 4 paused, 5 error, 6 complete.
 */
public final class DownloadInfo implements Serializable {
    public String url;
    public String title;
    public int progress;
    public String sizeText = "";
    public int status;
    public String folder;
    public String fileName;

    /** A new download of url, titled with the file name guessed from it. */
    public DownloadInfo(String url) {
        this.url = url;
        this.title = URLUtil.guessFileName(url, null, null);
    }

    public DownloadInfo(DownloadEntry entry) {
        url = entry.url;
        title = entry.title;
        progress = entry.progress();
        sizeText = Utils.formatFileSize(entry.totalBytes > 0 ? entry.totalBytes : entry.downloadedBytes, true);
        status = entry.status;
        folder = entry.folder;
        fileName = entry.fileName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadInfo && url.equals(((DownloadInfo) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
