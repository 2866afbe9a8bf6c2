package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;
import com.pridatix.videodownloader.browser.activity.ThemableBrowserActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    private HistoryModel historyModel;

    public synchronized HistoryModel historyModel() {
        if (historyModel == null) {
            historyModel = new HistoryModel(application);
        }
        return historyModel;
    }

    public void inject(BrowserActivity activity) {
        activity.historyModel = historyModel();
        activity.databaseScheduler = Schedulers.io();
        activity.mainScheduler = AndroidSchedulers.mainThread();
        activity.dispatcher = new Dispatcher(activity);
    }
}
