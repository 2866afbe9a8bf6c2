package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.browser.activity.BrowserActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The page view's WebViewClient: reports each finished page to the browser screen, which records
 * it in the history; asks the user about what a page asks of the browser (an untrusted
 * certificate, sending a form again, a login, opening a local file); reflows the text after a
 * zoom; and spots the videos a page loads.
 */
public class PageController extends WebViewClient {

    /** Extensions of video files, and of stream segments (ts): their size is known up front. */
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "m4v", "webm", "3gp", "mkv", "mov", "ts");

    private final BrowserActivity activity;
    private final BrowserView browser;
    private final UrlBehaviorStore behaviors;
    /** The zoom the text was last reflowed for. */
    private float zoomScale = 1f;
    /** True while the reflow script runs. */
    private boolean reflowRunning;

    PageController(BrowserActivity activity, BrowserView browser) {
        this.activity = activity;
        this.browser = browser;
        this.behaviors = ActivityInjector.getComponent(activity).urlBehaviorStore();
    }

    /** The answers to SSL errors remembered per site. */
    public UrlBehaviorStore getUrlBehaviorStore() {
        return behaviors;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        browser.setFavicon(favicon);
        browser.showLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        browser.showLoading(false);
        activity.recordHistory(view.getTitle(), url);
    }

    /** A video file the page loads is offered for download. */
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null && VIDEO_EXTENSIONS.contains(extension.toLowerCase(Locale.ROOT))) {
            onVideoFound(this, view.getTitle(), url);
        }
    }

    /** A web page may not open a local file unless the user says so. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isFileUrl(url)) {
            PagePresenter homePage = new PagePresenter(new HomePageFactory(activity), activity.databaseScheduler, activity.mainScheduler);
            new BlockedUrlLoader(url, activity, homePage).load(view, browser.requestHeaders);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String url = error.getUrl();
        SslDecision decision = decide(error);
        if (decision instanceof ProceedDecision) {
            handler.proceed();
            return;
        }
        if (decision instanceof CancelDecision) {
            handler.cancel();
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_ssl_warning, null);
        CheckBox dontAskAgain = content.findViewById(R.id.check_remember);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.title_warning)
                .setMessage(activity.getString(R.string.message_untrusted_certificate, url))
                .setView(content)
                .setCancelable(true)
                .setOnCancelListener(new SslCancelListener(this, url, handler, view))
                .setPositiveButton(R.string.action_proceed, new SslProceedAlwaysListener(dontAskAgain, this, url, handler, view))
                .setNegativeButton(R.string.dialog_cancel, new SslCancelAlwaysListener(dontAskAgain, this, url, handler, view))
                .show();
        DialogUtils.setupDialog(activity, dialog);
    }

    /** The remembered answer for the error's site, or the error itself when the user must decide. */
    private SslDecision decide(SslError error) {
        UrlBehavior behavior = behaviors.getBehavior(error.getUrl());
        if (behavior == UrlBehavior.PROCEED) {
            return ProceedDecision.INSTANCE;
        }
        if (behavior == UrlBehavior.CANCEL) {
            return CancelDecision.INSTANCE;
        }
        return new SslErrorDecision(error);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.title_form_resubmission)
                .setMessage(R.string.message_form_resubmission)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new PositiveClickListener(this, resend, dontResend))
                .setNegativeButton(R.string.no, new NegativeClickListener(this, resend, dontResend))
                .show();
        DialogUtils.setupDialog(activity, dialog);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_auth_request, null);
        EditText user = content.findViewById(R.id.auth_user);
        EditText password = content.findViewById(R.id.auth_password);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.title_sign_in)
                .setMessage(activity.getString(R.string.message_sign_in, host))
                .setView(content)
                .setCancelable(false)
                .setPositiveButton(R.string.action_sign_in, (d, which) ->
                        handler.proceed(user.getText().toString().trim(), password.getText().toString()))
                .setNegativeButton(R.string.dialog_cancel, new HttpAuthCancelListener(this, handler))
                .show();
        DialogUtils.setupDialog(activity, dialog);
    }

    /** After a zoom that changed the scale by more than a little, the text is reflowed once. */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (view.isShown() && !reflowRunning && Math.abs(100 - 100 / zoomScale * newScale) > 2.5f) {
            view.postDelayed(new EvaluateScriptRunnable(this, newScale, view), 100);
        }
    }

    static void setZoomScale(PageController controller, float scale) {
        controller.zoomScale = scale;
    }

    static void startReflow(PageController controller) {
        controller.reflowRunning = true;
    }

    static void setReflowRunning(PageController controller, boolean running) {
        controller.reflowRunning = running;
    }

    /**
     * A video found on the page: its size is read off the main thread, and a video of known size
     * is posted as a {@link ViewState} on the event bus.
     */
    static void onVideoFound(PageController controller, String title, String url) {
        ViewState state = new ViewState(url, title);
        Observable.create(new ContentLengthOnSubscribe(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PositiveIntFilter.instance)
                .doOnNext(new SizeSetter(state))
                .subscribe(new ClearSubscriber(state));
    }
}
