/*
 * Binds each preference key in onCreate to a handler object built with this fragment, and exposes
 * the clearing actions, the schedulers and the user preferences through public methods. Clearing
 * the cache or web storage happens at once and shows a message. Clearing the cookies or the
 * history first asks yes or no through confirm. clearHistory only wraps the history task in a
 * Completable, so whoever subscribes picks the thread and the moment it runs.
 */
package com.pridatix.videodownloader.settings.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityInjector;
import unnamed.AppComponent;
import unnamed.BasePreferenceFragment;
import unnamed.ClearCacheReference;
import unnamed.ClearCookiesDialogReference;
import unnamed.ClearHistoryConfirmAction;
import unnamed.ClearHistoryDialogReference;
import unnamed.ClearHistoryTask;
import unnamed.ClearWebStorageReference;
import unnamed.HistoryModel;
import unnamed.MessageHelper;
import unnamed.OpenPrivacyReference;
import unnamed.SetLocationEnabled;
import unnamed.SetCookiesEnabled;
import unnamed.SetDoNotTrackEnabled;
import unnamed.UserPreferences;
import unnamed.WebDataCleaner;

/**
 * Privacy settings: clear the cache, the cookies, the history or the web storage, turn cookies,
 * location and do-not-track on or off, and open the privacy policy in the browser.
 */
public class PrivacySettingsFragment extends BasePreferenceFragment {

    /** The privacy policy, on the site of the domain the app's package is named after. */
    private static final String PRIVACY_POLICY_URL = "https://pridatix.com/privacy-policy";

    /**
     * Public, unlike the other fields, so code holding the fragment can read it directly.
     */
    public HistoryModel historyRepository;
    private UserPreferences userPreferences;
    private Scheduler databaseScheduler;
    private Scheduler mainScheduler;

    @Override
    protected int getPreferenceResource() {
        return R.xml.preference_privacy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything the bindings below use is taken from the app component first; historyModel is
        // the app's shared instance, while userPreferences is built anew on each call.
        AppComponent component = ActivityInjector.getComponent(getActivity());
        historyRepository = component.historyModel();
        userPreferences = component.userPreferences();
        // The io scheduler is meant for database work and the main thread for results, and both
        // are exposed through the getters below.
        databaseScheduler = Schedulers.io();
        mainScheduler = AndroidSchedulers.mainThread();
        super.onCreate(savedInstanceState);

        BasePreferenceFragment.Companion companion = BasePreferenceFragment.Companion;
        companion.bindClickPreference(this, "clear_cache", false, null, new ClearCacheReference(this));
        companion.bindClickPreference(this, "clear_cookies", false, null, new ClearCookiesDialogReference(this));
        companion.bindClickPreference(this, "clear_history", false, null, new ClearHistoryDialogReference(this));
        companion.bindClickPreference(this, "clear_web_storage", false, null, new ClearWebStorageReference(this));
        companion.bindClickPreference(this, "privacy_policy", false, null, new OpenPrivacyReference(this));
        // Each checkbox starts from the value stored in the user preferences when the fragment is
        // created; changes are passed to the matching handler object.
        companion.bindCheckBoxPreference(this, "allow_cookies", userPreferences.getCookiesEnabled(), false, null, new SetCookiesEnabled(this));
        companion.bindCheckBoxPreference(this, "allow_location", userPreferences.getLocationEnabled(), false, null, new SetLocationEnabled(this));
        companion.bindCheckBoxPreference(this, "do_not_track", userPreferences.getDoNotTrackEnabled(), false, null, new SetDoNotTrackEnabled(this));
    }

    public final Scheduler getDatabaseScheduler() {
        return databaseScheduler;
    }

    public final Scheduler getMainScheduler() {
        return mainScheduler;
    }

    public final UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public void clearCache() {
        WebDataCleaner.clearCache(getActivity());
        MessageHelper.show(getActivity(), R.string.message_cache_cleared);
    }

    public void clearCookiesDialog() {
        // The clearing and its message run only when Yes is pressed.
        confirm(R.string.pref_clear_cookies, R.string.dialog_clear_cookies, () -> {
            WebDataCleaner.clearCookies();
            MessageHelper.show(getActivity(), R.string.message_cookies_cleared);
        });
    }

    public void clearHistoryDialog() {
        // The method reference is bound to a new ClearHistoryConfirmAction created when the dialog
        // is built, not when Yes is pressed.
        confirm(R.string.pref_clear_history, R.string.dialog_clear_history, new ClearHistoryConfirmAction(this)::invoke);
    }

    public Completable clearHistory() {
        // fromAction defers the work: nothing runs until subscription, and each subscription runs
        // the task again.
        return Completable.fromAction(new ClearHistoryTask(this));
    }

    public void clearWebStorage() {
        WebDataCleaner.clearWebStorage();
        MessageHelper.show(getActivity(), R.string.message_web_storage_cleared);
    }

    /** Opens the privacy policy in the browser screen. */
    public void openPrivacy() {
        Activity activity = getActivity();
        // This constructor sets the component explicitly, so the ACTION_VIEW intent with the
        // policy address goes to MainActivity and not to another browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL), activity, MainActivity.class));
    }

    private void confirm(int title, int message, Runnable onYes) {
        // The No button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> onYes.run())
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
