/*
 * Kotlin one-argument function that loads the URL it receives into the captured WebView with the
 * captured headers and returns Unit; the 1 passed to Lambda is that arity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.webkit.WebView;

import java.util.Map;

final class LoadUrlAction extends Lambda implements Function1 {

    private WebView webView;
    private Map headers;

    @Override
    public final Object invoke(Object o) {
        String url = (String) o;
        webView.loadUrl(url, headers);
        return Unit.INSTANCE;
    }

    LoadUrlAction(WebView webView, Map headers) {
        super(1);
        this.webView = webView;
        this.headers = headers;
    }
}
