package unnamed;

import java.io.File;

/**
 * What a worker downloads: the URL and the folder and file name it writes to.
 */
public final class DownloadSpec {
    public final String url;
    public final File folder;
    public final String fileName;
    public final CharSequence description;
    public final boolean scannable;

    /** The last argument only tells this constructor apart and is not used. */
    public DownloadSpec(String url, File folder, String fileName, CharSequence description, boolean scannable, byte unused) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.description = description;
        this.scannable = scannable;
    }
}
