/*
 * Drives the settings screen in Robolectric the way a user would, then checks what each setting
 * left behind. open() or the browser's menu builds the activity. tap() clicks a preference's row
 * through its list, and answer() presses a button of the newest alert dialog. The tests then read
 * the results: history row counts, the cookie store, stored preferences, toasts and started
 * intents. RxJava's IO scheduler is replaced with the trampoline before each test and restored
 * after it, so database work started by a click ends before the click returns. The WithSdCard
 * shadow adds a second external files folder; without it there is only the default one, and the
 * storage row takes a different path.
 */
package com.pridatix.videodownloader.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.ListAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.ChooseStorageActivity;
import com.pridatix.videodownloader.MainActivity;
import com.pridatix.videodownloader.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;
import unnamed.DownloadEntry;
import unnamed.HistoryModel;
import unnamed.WebDataShadows;

/** The settings screen from the browser's menu, its privacy and general settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Serves as the history entry's URL, the cookie's URL and the pending download's URL in the
     * tests below.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page.html";
    /**
     * Application context used for preferences, strings and the WebView database.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() or by the menu test; fragment() and tap() read it, so one of those must run
     * first.
     */
    private SettingsActivity settings;

    /** A phone with an SD card: the second storage is a folder the test makes. */
    @Implements(className = "android.app.ContextImpl")
    public static class WithSdCard extends ShadowContextImpl {
        /**
         * Static because Robolectric creates the shadow instance itself. A test must set this
         * before open(), or the second path is built on null.
         */
        static File sdCard;

        /**
         * Gives two entries, the normal external files folder first and then a path inside the
         * test's folder. The SD-card test shows that two entries send the storage row to the
         * chooser activity.
         */
        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            return new File[]{getExternalFilesDir(type), new File(sdCard, "Android/data/com.pridatix.videodownloader/files")};
        }
    }

    /**
     * Schedulers.io() work then runs on the calling thread, so a clear started from a dialog
     * button has finished when the next assertion reads the database.
     */
    @Before
    public void runDatabaseWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Restores RxJava's default schedulers so the inline handler does not leak into other test
     * classes.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private void open() {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // runs anything it posted to the main looper while starting.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragments are framework PreferenceFragments in the framework FragmentManager, found by
     * their container id; the cast fails if that id holds another kind of fragment.
     */
    private PreferenceFragment fragment(int id) {
        return (PreferenceFragment) settings.getFragmentManager().findFragmentById(id);
    }

    /** Taps the row of a preference in its list, as a user would. */
    private void tap(int fragmentId, String key) {
        // Matches the adapter item to the Preference object by identity, so the click goes through
        // the list's item-click path as a real tap does rather than calling the preference
        // directly. The loop fails with AssertionError when the key has no row in that fragment's
        // list.
        PreferenceFragment fragment = fragment(fragmentId);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == fragment.findPreference(key)) {
                // A null convertView makes the adapter build a fresh row for the click.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                // Idling lets a dialog, toast or started activity that the click posted appear
                // before the caller checks it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static void answer(int button) {
        // Needs an alert dialog to be showing, since getLatestAlertDialog() returns the most
        // recent one; button is a DialogInterface BUTTON_ constant.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsMenuItemOpensGeneralAndPrivacySettings() {
        MainActivity browser = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fires the Settings menu item; the activity it starts is only recorded, so the next line
        // reads the intent back.
        shadowOf(browser).getOptionsMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        // Builds the settings screen from the very intent the menu sent, so any extras it carries
        // reach the activity.
        settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        assertTrue(fragment(R.id.settings_general).findPreference("sp_private") != null);
        assertTrue(fragment(R.id.settings_privacy).findPreference("clear_history") != null);
    }

    @Test
    public void clearHistoryAsksFirstThenEmptiesItAndSaysSo() {
        HistoryModel history = BrowserApp.getAppComponent().historyModel();
        // blockingAwait makes sure the row is stored before the screen opens, so the first count
        // is 1.
        history.addHistoryEntry(PAGE, "Page").blockingAwait();
        open();

        tap(R.id.settings_privacy, "clear_history");
        // Cancelling must leave the single row in place; the same row is then tapped again for the
        // confirming case.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, DatabaseUtils.queryNumEntries(history.getReadableDatabase(), "history"));

        tap(R.id.settings_privacy, "clear_history");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, DatabaseUtils.queryNumEntries(history.getReadableDatabase(), "history"));
        // Clearing history also clears the WebView's saved form data, which the shadow records.
        assertTrue(shadowOf(WebViewDatabase.getInstance(app)).wasClearFormDataCalled());
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCookiesAsksFirstThenRemovesThem() {
        // Stored before the screen opens; after the confirmed clear, getCookie returns null for
        // that URL.
        CookieManager.getInstance().setCookie(PAGE, "id=1");
        open();
        tap(R.id.settings_privacy, "clear_cookies");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(CookieManager.getInstance().getCookie(PAGE));
        assertEquals("Cookies cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = {WebDataShadows.CountingWebView.class, WebDataShadows.CountingWebStorage.class})
    public void clearCacheAndWebStorageWipeThem() {
        // The counters are static and outlive a test, so they are zeroed before counting this
        // test's calls.
        WebDataShadows.CountingWebView.cacheClears = 0;
        WebDataShadows.CountingWebStorage.wipes = 0;
        open();
        // No dialog is answered here: one tap alone must clear the cache and, next, the web
        // storage.
        tap(R.id.settings_privacy, "clear_cache");
        assertEquals(1, WebDataShadows.CountingWebView.cacheClears);
        tap(R.id.settings_privacy, "clear_web_storage");
        assertEquals(1, WebDataShadows.CountingWebStorage.wipes);
        assertEquals("Web storage cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyToggleChangesThePreference() {
        open();
        CheckBoxPreference cookies = (CheckBoxPreference) fragment(R.id.settings_privacy).findPreference("allow_cookies");
        // The cookie setting starts checked; one tap unchecks it and writes false into the user
        // preferences.
        assertTrue(cookies.isChecked());
        tap(R.id.settings_privacy, "allow_cookies");
        assertFalse(cookies.isChecked());
        assertFalse(BrowserApp.getAppComponent().userPreferences().getCookiesEnabled());
    }

    @Test
    public void locationTurnedOnReachesTheOpenPageOnReturn() {
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class).setup();
        WebView page = (WebView) ((FrameLayout) browser.get().findViewById(R.id.content_frame)).getChildAt(0);
        assertFalse(((RoboWebSettings) page.getSettings()).getGeolocationEnabled());
        // Pausing the browser first mirrors settings opening on top of it. The check after
        // resume() shows that the page's WebSettings pick up the new location choice when the
        // browser resumes.
        browser.pause();
        open();
        tap(R.id.settings_privacy, "allow_location");
        browser.resume();
        assertTrue(((RoboWebSettings) page.getSettings()).getGeolocationEnabled());
    }

    @Test
    public void privacyPolicyOpensInTheBrowser() {
        open();
        tap(R.id.settings_privacy, "privacy_policy");
        // The policy opens as an ACTION_VIEW intent aimed at the app's own browser activity rather
        // than at another app.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://pridatix.com/privacy-policy", started.getDataString());
    }

    @Test
    @Config(shadows = WithSdCard.class)
    public void chosenStorageBecomesTheDownloadPathAndTheSummary() {
        // The folder stands for the SD card's root; mkdirs must succeed so the shadow's path below
        // it can exist.
        WithSdCard.sdCard = new File(app.getCacheDir(), "1234-ABCD");
        assertTrue(WithSdCard.sdCard.mkdirs());
        open();
        tap(R.id.settings_general, "storage_location");
        // With two storages the tap starts the chooser activity; its intent is kept to build the
        // chooser and to route the result back.
        Intent request = shadowOf(settings).getNextStartedActivity();

        ChooseStorageActivity storage = Robolectric.buildActivity(ChooseStorageActivity.class, request).setup().get();
        storage.findViewById(R.id.rl_sdcard).performClick();
        // lets ButterKnife's click debounce reset
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm).performClick();
        // Hands the chooser's result code and data back to settings, tied to the same request, as
        // the system does when the chooser finishes.
        shadowOf(settings).receiveResult(request, shadowOf(storage).getResultCode(), shadowOf(storage).getResultIntent());

        // The expected path is the folder itself, not the Android/data path the shadow reports, so
        // the chosen files folder is traced back to its storage root.
        assertEquals(WithSdCard.sdCard.getPath(), AppPrefs.getDownloadPath(app));
        assertEquals(WithSdCard.sdCard.getPath(), fragment(R.id.settings_general).findPreference("storage_location").getSummary());
    }

    @Test
    public void withoutSdCardTheStorageEntryOpensTheFolderPicker() {
        open();
        tap(R.id.settings_general, "storage_location");
        // With one storage no activity starts; a folder-picker dialog shows instead, and the next
        // line answers it.
        assertNull(shadowOf(settings).getNextStartedActivity());

        // OK picks the folder the picker shows: the root of phone storage
        answer(DialogInterface.BUTTON_POSITIVE);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertEquals(root, AppPrefs.getDownloadPath(app));
        assertEquals(root, fragment(R.id.settings_general).findPreference("storage_location").getSummary());
    }

    @Test
    public void privateDownloadSwitchSetsWhereDownloadsGo() {
        open();
        // The switch starts off; each tap flips both its check mark and the stored "type_download"
        // flag.
        TwoStatePreference privateSwitch = (TwoStatePreference) fragment(R.id.settings_general).findPreference("sp_private");
        tap(R.id.settings_general, "sp_private");
        assertTrue(privateSwitch.isChecked());
        assertTrue(AppPrefs.getBoolean(app, "type_download"));
        tap(R.id.settings_general, "sp_private");
        assertFalse(AppPrefs.getBoolean(app, "type_download"));
    }

    @Test
    public void privateDownloadSwitchIsRefusedWhileADownloadIsPending() {
        // One saved download entry counts as a download in progress, and that is enough to refuse
        // the switch.
        AppPrefs.saveDownloads(app, Collections.singletonList(new DownloadEntry(PAGE, "video.mp4")));
        open();
        tap(R.id.settings_general, "sp_private");
        // The refused switch stays off, the stored flag stays false and a toast explains why.
        assertFalse(((TwoStatePreference) fragment(R.id.settings_general).findPreference("sp_private")).isChecked());
        assertFalse(AppPrefs.getBoolean(app, "type_download"));
        assertEquals(app.getString(R.string.video_downloading), ShadowToast.getTextOfLatestToast());
    }
}
