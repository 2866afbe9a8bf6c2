package unnamed;

import android.app.Application;

/**
 * The application together with the logger that its services write to.
 */
public class ApplicationService {

    public final Application application;
    public final Logger logger;

    public ApplicationService(Application application, Logger logger) {
        this.application = application;
        this.logger = logger;
    }
}
