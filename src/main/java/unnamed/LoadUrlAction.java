package unnamed;

import android.webkit.WebView;

import java.util.Map;

/**
 * One-argument function that loads the given URL in the WebView with the stored headers.
 */
final class LoadUrlAction extends ArityFunction implements OneArgFunction {

    private WebView webView;
    private Map headers;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String, or this throws ClassCastException.
        String url = (String) o;
        webView.loadUrl(url, headers);
        return UnitValue.INSTANCE;
    }

    LoadUrlAction(WebView webView, Map headers) {
        super(1);
        this.webView = webView;
        this.headers = headers;
    }
}
