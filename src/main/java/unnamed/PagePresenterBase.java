package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.webkit.WebView;

import java.util.Map;

/**
 * Loads one of the browser's own pages: its factory writes the page on the disk scheduler, then
 * the page view opens it on the foreground scheduler with the request headers it was given.
 */
public abstract class PagePresenterBase implements PageLoader {

    /** Writes one of the browser's own pages and gives its address. */
    public interface PageFactory {
        String buildPage() throws Exception;
    }

    private final PageFactory factory;
    private final Scheduler diskScheduler;
    private final Scheduler foregroundScheduler;

    protected PagePresenterBase(PageFactory factory, Scheduler diskScheduler, Scheduler foregroundScheduler) {
        this.factory = factory;
        this.diskScheduler = diskScheduler;
        this.foregroundScheduler = foregroundScheduler;
    }

    @Override
    public void load(WebView webView, Map<String, String> headers) {
        Single.fromCallable(factory::buildPage)
                .subscribeOn(diskScheduler)
                .observeOn(foregroundScheduler)
                .subscribe(url -> webView.loadUrl(url, headers));
    }
}
