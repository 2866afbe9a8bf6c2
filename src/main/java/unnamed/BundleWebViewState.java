package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.Map;

/**
 * Restores a WebView from a saved Bundle instead of loading a URL; headers must still be non-null.
 */
public final class BundleWebViewState implements PageLoader {

    private final Bundle bundle;

    @Override
    public final void load(WebView webView, Map<String, String> headers) {
        NullChecks.checkParameterNotNull(webView, "webView");
        NullChecks.checkParameterNotNull(headers, "headers");
        webView.restoreState(bundle);
    }

    public BundleWebViewState(Bundle bundle) {
        NullChecks.checkParameterNotNull(bundle, "bundle");
        this.bundle = bundle;
    }
}
