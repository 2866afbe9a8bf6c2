/*
 * Turns a debounced click on the Google shortcut into a call on the browser activity. The view
 * binding builds one for each bound view, and butterknife's base class calls doClick for clicks it
 * lets through.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;
import com.pridatix.videodownloader.browser.activity.BrowserActivity_ViewBinding;

/**
 * The Google shortcut: a click opens the site in the browser's page view.
 */
public final class OpenGoogleListener extends DebouncingOnClickListener {

    private final BrowserActivity_ViewBinding binding;
    private final BrowserActivity target;

    @Override
    public final void doClick(View view) {
        // The clicked view is not read; what the shortcut loads is left to the activity.
        target.openGoogle();
    }

    public OpenGoogleListener(BrowserActivity_ViewBinding binding, BrowserActivity target) {
        this.binding = binding;
        this.target = target;
    }
}
