/*
 * Restores a WebView from a saved state Bundle whenever a page load is requested, as one kind of
 * PageLoader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.Map;

public final class BundleWebViewState implements PageLoader {

    private final Bundle bundle;

    @Override
    public final void load(WebView webView, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The headers are checked but not passed on, so the bundle alone decides what the WebView
        // shows.
        webView.restoreState(bundle);
    }

    public BundleWebViewState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
    }
}
