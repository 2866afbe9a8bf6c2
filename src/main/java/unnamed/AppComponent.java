package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pridatix.videodownloader.browser.activity.ThemableBrowserActivity;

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

    public UserPreferences userPreferences() {
        return new UserPreferences(provideSharedPreferences(application));
    }

    public void inject(ThemableBrowserActivity activity) {
        StorageHelper.setBrowserState(activity, userPreferences());
    }
}
