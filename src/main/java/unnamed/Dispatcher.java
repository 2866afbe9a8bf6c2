package unnamed;

import android.content.Intent;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;

/**
 * Hands the intents that reach the browser screen to its page view, through a queue that holds
 * them until the page view is ready.
 */
public final class Dispatcher {

    public final ActionQueue queue = new ActionQueue();
    private final BrowserActivity activity;

    public Dispatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    /** Opens the intent's address, if it has one, in the page view. */
    public void onNewIntent(Intent intent) {
        String url = intent.getDataString();
        if (url != null) {
            activity.loadUrl(url);
        }
    }
}
