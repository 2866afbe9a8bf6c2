/*
 * Volley listener that reads a JSON response holding a qualities object and picks one list of
 * quality entries from it. It reports one entry's url, with the WebView's current title, to the
 * controller as a found video. Any exception, JSON errors included, is rethrown unchanged.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class VideoInfoCallback<T> implements Response.Listener {
   private PageController controller;
   private WebView webView;

    public void onResponse(Object value) {
         try {
            JSONObject obj = (JSONObject)value;
            if (obj != null) {
                JSONObject jsonQualities = obj.getJSONObject("qualities");
                if (jsonQualities != null) {
                    Iterator iterator = jsonQualities.keys();
                    String first = "";

                    // After the loop, first holds the last key the iterator yielded; with no keys
                    // it stays empty and nothing is reported.
                    while(iterator.hasNext()) {
                        first = (String)iterator.next();
                    }

                    if (!TextUtils.isEmpty(first)) {
                        // Uses the entry at index 1, or the only one.
                        JSONArray qualities = jsonQualities.getJSONArray(first);
                        // For example, three entries give index min(1, 2) = 1, and one entry gives
                        // min(1, 0) = 0.
                        String urlVideo = qualities.getJSONObject(Math.min(1, qualities.length() - 1)).getString("url");
                        PageController.onVideoFound(this.controller, webView.getTitle(), urlVideo);
                    }
                }
            }
        } catch (Throwable throwable) {
            // JSONException is checked, so the generic rethrow lets it escape without a throws
            // clause on onResponse.
            throw rethrow(throwable);
        }

    }

   VideoInfoCallback(PageController controller, WebView view) {
    super();
    this.controller = controller;
    this.webView = view;
   }

    // Rethrows the exception unchanged, checked ones included
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
