/*
 * Hand-written provider of shared objects. Some methods build a new object on each call (handler,
 * resource bundles, services, user preferences). historyModel, urlBehaviorStore and
 * suggestionProvider are created on first use and then kept; being synchronized, concurrent first
 * calls still create one of each. The inject methods fill fields of the browser screens, the
 * download service and download views. The static providers read BrowserApp's context, so they
 * need BrowserApp.onCreate to have run first.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.browser.activity.BrowserActivity;
import com.pridatix.videodownloader.browser.activity.ThemableBrowserActivity;
import com.pridatix.videodownloader.service.DownloadService;
import com.pridatix.videodownloader.view.custom.DownloadView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/**
 * The app's one component: holds the application and hands the shared objects to the classes it
 * injects.
 */
public class AppComponent {

    private final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    /**
     * A new Handler on each call; anything posted to it runs on the UI thread.
     */
    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Built from BrowserApp's static context, which is null until BrowserApp.onCreate has set it;
     * idResources returns another such fresh bundle.
     */
    public static ResourceBundle resourceBundle() {
        return new ResourceBundle(BrowserApp.getContext().getResources());
    }

    public static ResourceBundle idResources() {
        return resourceBundle();
    }

    public static AppService appService() {
        return new AppService(BrowserApp.getContext());
    }

    public static BaseService provideBaseService() {
        return new BaseService(BrowserApp.getContext());
    }

    public static DependentService provideDependentService(BaseService baseService) {
        return new DependentService(baseService);
    }

    public ExtraService provideExtraService() {
        return new ExtraService(application);
    }

    public SharedPreferences sharedPreferences() {
        return provideSharedPreferences(application);
    }

    public NotificationManager notificationManager() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public ClipboardManager clipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The application's default SharedPreferences, the same file on every call.
     */
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public UserPreferences userPreferences() {
        // Each call wraps the preferences in a new UserPreferences, so callers do not share one
        // instance.
        return new UserPreferences(new SharedPreferencesProvider(this).get());
    }

    public void inject(ThemableBrowserActivity activity) {
        // Applies the stored browser preferences to the screen through StorageHelper.
        StorageHelper.setBrowserState(activity, userPreferences());
    }

    private HistoryModel historyModel;

    public synchronized HistoryModel historyModel() {
        if (historyModel == null) {
            historyModel = new HistoryModel(application);
        }
        return historyModel;
    }

    /**
     * The history model is shared app-wide, but each screen gets its own Dispatcher, whose queue
     * that screen marks ready itself.
     */
    public void inject(BrowserActivity activity) {
        activity.historyModel = historyModel();
        activity.databaseScheduler = Schedulers.io();
        activity.mainScheduler = AndroidSchedulers.mainThread();
        activity.dispatcher = new Dispatcher(activity);
    }

    public void inject(DownloadService service) {
        // The service reads preferences through a holder over the app's default preferences and
        // posts its updates on the default EventBus.
        service.preferenceHolder = new PreferencesHolder(new SharedPreferencesModule(this, () -> application).get());
        service.dataStore = EventBus.getDefault();
    }

    public void inject(DownloadView view) {
        view.eventBus = EventBus.getDefault();
    }

    private UrlBehaviorStore urlBehaviorStore;

    /** The answers to SSL errors that the user asked to remember, per site, while the app runs. */
    public synchronized UrlBehaviorStore urlBehaviorStore() {
        if (urlBehaviorStore == null) {
            // Taken once from the provider's singleton and then kept here.
            urlBehaviorStore = UrlBehaviorMapProvider.getInstance().get();
        }
        return urlBehaviorStore;
    }

    private SuggestionProviderBase suggestionProvider;

    /** The address bar's suggestion provider, one for the app. */
    public synchronized SuggestionProviderBase suggestionProvider() {
        if (suggestionProvider == null) {
            // Created once with its own new OkHttpClient, request factory and logger; later calls
            // return this same provider.
            suggestionProvider = new BaiduSuggestionProvider(new OkHttpClient(), new RequestFactory(), application, new Logger());
        }
        return suggestionProvider;
    }
}
