package unnamed;

import java.io.File;

/**
 * Interface for file choose listener
 */

public interface FileChooserListener {

    /**
     * Receives the chosen path twice, once as a string and once as a File.
     */
    void onChoosePath(String dir, File dirFile);

}
