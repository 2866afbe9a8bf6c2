package unnamed;

import android.app.Application;

/**
 * The application as a dependency of the injected classes.
 */
public class AppDependency {

    public final Application application;

    public AppDependency(Application application) {
        this.application = application;
    }
}
