package com.pridatix.videodownloader.browser.activity;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.download.activity.MyStudio;
import com.pridatix.videodownloader.settings.activity.SettingsActivity;
import com.pridatix.videodownloader.view.SearchView;
import com.pridatix.videodownloader.view.custom.PopupDownloadsView;

import java.io.File;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityInjector;
import unnamed.BrowserView;
import unnamed.BundleWebViewState;
import unnamed.Dispatcher;
import unnamed.DownloadEntry;
import unnamed.DownloadEngine;
import unnamed.DownloadProcessEvent;
import unnamed.EmptyPageLoader;
import unnamed.HistoryModel;
import unnamed.PageLoader;
import unnamed.SuggestionsAdapter;
import unnamed.UrlPageLoader;
import unnamed.UrlUtils;
import unnamed.Utils;
import unnamed.VideoLoadTask;
import unnamed.ViewState;
import unnamed.WebDataCleaner;

/**
 * The browser screen: the page view under the address bar and the site shortcuts, with the
 * counters below. Intents wait in the dispatcher's queue until the page view is ready. The address
 * bar opens typed addresses and searches other text.
 */
public abstract class BrowserActivity extends ThemableBrowserActivity {

    private static final String KEY_PAGE = "page";

    public Dispatcher dispatcher;
    public HistoryModel historyModel;
    public Scheduler databaseScheduler;
    public Scheduler mainScheduler;
    PopupDownloadsView popupDownloadsView;
    TextView txtBrowser;
    TextView txtCountDownload;
    TextView txtCountVideo;
    LinearLayout llList;
    private BrowserView browserView;
    private SearchView searchView;
    private Unbinder unbinder;

    /** Applies the cookie preference; runs on the database scheduler at each resume. */
    public abstract Completable createCookieCompletable();

    /** Records a finished page in the history. */
    public abstract void recordHistory(String title, String url);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.getComponent(this).inject(this);
        DownloadEngine.getInstance().init(this);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        // A restored screen gets its page back; a launch opens the intent's address, if any.
        Bundle page = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_PAGE);
        String url = getIntent().getDataString();
        PageLoader loader = page != null ? new BundleWebViewState(page)
                : url != null ? new UrlPageLoader(url) : new EmptyPageLoader();
        browserView = new BrowserView(this, loader);
        ((FrameLayout) findViewById(R.id.content_frame)).addView(browserView.webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The page view is ready once it is attached to the window.
        browserView.webView.post(dispatcher.queue::setReady);

        searchView = findViewById(R.id.search);
        searchView.setOnEditorActionListener((view, actionId, event) -> {
            // The Go key of the keyboard, or Enter on a hardware keyboard (IME_NULL with the key event).
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                searchTheWeb(view.getText().toString());
                return true;
            }
            return false;
        });
        // Matching visited pages and search suggestions drop down under the bar; a picked one opens.
        searchView.setAdapter(new SuggestionsAdapter(this, historyModel, ActivityInjector.getComponent(this).suggestionProvider()));
        searchView.setOnItemClickListener((parent, view, position, id) -> searchTheWeb(searchView.getText().toString()));
        // A short tap on the unfocused bar puts the shown page's address there to edit.
        searchView.setOnPreFocusListener(() -> {
            if (!searchView.hasFocus() && browserView.webView.getUrl() != null) {
                searchView.setText(browserView.webView.getUrl(), false);
            }
        });
        // The right-hand icon reloads the page.
        searchView.setOnRightDrawableClickListener(view -> {
            browserView.webView.reload();
            return Unit.INSTANCE;
        });

        if ("info.guardianproject.panic.action.TRIGGER".equals(getIntent().getAction())) {
            handlePanicTrigger();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Shows a video found on the page in the popup, which may have been swiped away before. Found
     * videos come on the event bus while the screen is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindVideo(ViewState state) {
        popupDownloadsView.setVisibility(View.VISIBLE);
        popupDownloadsView.bindVideo(state);
    }

    /** An Integer on the bus means the downloads changed, as a download's state does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadsChanged(Integer updateType) {
        updateCounters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStateChanged(DownloadProcessEvent event) {
        // Progress of a counted download changes neither count.
        if (event.item.status != DownloadEntry.DOWNLOADING) {
            updateCounters();
        }
    }

    /** The bottom bar counts the unfinished downloads and the saved videos. */
    private void updateCounters() {
        txtCountDownload.setText(getString(R.string.count_downloads, DownloadEngine.getInstance().getDownloads().size()));
        File[] videos = Utils.getDownloadDir(this).listFiles(VideoLoadTask::isVideoFile);
        txtCountVideo.setText(getString(R.string.count_videos, videos == null ? 0 : videos.length));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCounters();
        browserView.onResume();
        createCookieCompletable().subscribeOn(databaseScheduler).subscribe();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle page = new Bundle();
        browserView.webView.saveState(page);
        outState.putBundle(KEY_PAGE, page);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        ((ViewGroup) browserView.webView.getParent()).removeView(browserView.webView);
        browserView.webView.destroy();
        super.onDestroy();
    }

    /** Pauses the page view: its scripts, media and layout stop until the screen resumes. */
    public void pauseBrowser() {
        browserView.onPause();
    }

    /** Shows the site shortcut row again (a swipe down at the top of the page). */
    public void showToolbar() {
        llList.setVisibility(View.VISIBLE);
    }

    /** Hides the site shortcut row, leaving the page more room (a swipe up on the page). */
    public void hideToolbar() {
        llList.setVisibility(View.GONE);
    }

    /** Loads an address in the page view. */
    public void loadUrl(String url) {
        browserView.loadUrl(url);
    }

    /** Opens what was typed in the address bar: an address as it is, other text as a web search. */
    public void searchTheWeb(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        searchView.dismissDropDown();
        searchView.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        loadUrl(UrlUtils.toUrl(text));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_my_studio) {
            startActivity(new Intent(this, MyStudio.class));
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Wipes the browsing data (history, cookies, cache, web storage) and closes the screen. */
    public void handlePanicTrigger() {
        WebDataCleaner.clearAllData(this, historyModel, databaseScheduler);
        WebDataCleaner.clearCookies();
        WebDataCleaner.clearCache(this);
        WebDataCleaner.clearWebStorage();
        finish();
    }

    public void openInsta() {
        loadUrl("https://www.instagram.com/");
    }

    public void openFacebook() {
        loadUrl("https://www.facebook.com/");
    }

    public void openTwitter() {
        loadUrl("https://twitter.com/");
    }

    public void openVLive() {
        loadUrl("https://www.vlive.tv/");
    }

    public void openGoogle() {
        loadUrl("https://www.google.com/");
    }
}
