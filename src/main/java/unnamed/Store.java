package unnamed;

import android.app.Application;

/**
 * What the storage helpers work with: the application, its resources and the logger.
 */
public class Store {

    public final Application application;
    public final ResourceBundle resourceBundle;
    public final Logger logger;

    public Store(Application application, ResourceBundle resourceBundle, Logger logger) {
        this.application = application;
        this.resourceBundle = resourceBundle;
        this.logger = logger;
    }
}
