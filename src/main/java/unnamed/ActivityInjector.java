package unnamed;

import android.app.Activity;

import com.pridatix.videodownloader.BrowserApp;

/**
 * Finds the component that injects an activity: the app's one component.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static AppComponent getComponent(Activity activity) {
        return BrowserApp.getAppComponent();
    }
}
