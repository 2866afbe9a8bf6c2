package unnamed;

import java.io.File;

/**
 * Collects the URL, folder and file name of a DownloadSpec.
 */
public final class DownloadSpecBuilder {
    public String url;
    public File folder;
    public String fileName;
}
