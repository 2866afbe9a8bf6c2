package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one component: holds the application and hands the shared objects to the classes it
 * injects.
 */
public class AppComponent {

    private final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
