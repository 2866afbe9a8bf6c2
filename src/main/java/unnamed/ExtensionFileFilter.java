/*
 * Decides which files a directory listing shows, applying its checks in order. Hidden entries are
 * dropped unless showHidden is set, and non-directories are dropped when directoriesOnly is set.
 * After that, directories always pass, while plain files pass only if their extension matches one
 * of the listed extensions, ignoring case.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class ExtensionFileFilter implements FileFilter {

    private boolean showHidden = true;
    private boolean directoriesOnly = false;
    private String[] extensions = null;

    public ExtensionFileFilter(boolean directoriesOnly, boolean showHidden, String... ext) {
        this.showHidden = showHidden;
        this.directoriesOnly = directoriesOnly;
        this.extensions = ext;
    }

    /**
     * Passes no extensions, so extensions is an empty array rather than null. As a result hidden
     * entries are rejected, directories pass, and every plain file fails the matching loop.
     */
    public ExtensionFileFilter() {
        this(false, false);
    }

    @Override
    public final boolean accept(File fileToCheck) {
        boolean result;

        if (!this.showHidden && fileToCheck.isHidden()) {
            result = false;
        } else if (directoriesOnly && !fileToCheck.isDirectory()) {
            result = false;
        } else {
            if (this.extensions == null) {
                result = true;
            } else if (fileToCheck.isDirectory()) {
                result = true;
            } else {
                // extension of the file name, without the leading dot
                String extension;
                if (fileToCheck == null) {
                    extension = null;
                } else {
                    // For "movie.MP4" the last dot is at index 5, giving ".MP4", then "MP4" once
                    // the dot is cut, which matches "mp4". A name without a dot yields "", which
                    // matches only an empty listed extension.
                    int dotIndex = fileToCheck.getName().lastIndexOf(".");
                    if (dotIndex >= 0) {
                        extension = fileToCheck.getName().substring(dotIndex);
                    } else {
                        extension = "";
                    }
                }
                if (extension.length() != 0) {
                    extension = extension.substring(1);
                }
                result = false;
                for (String ext : this.extensions) {
                    if (extension.equalsIgnoreCase(ext)) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

}
