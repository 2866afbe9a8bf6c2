/*
 * Volley error listener that ignores every error; one shared instance is provided.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NoOpCallback implements Response.ErrorListener {
    public static final NoOpCallback instance = new NoOpCallback();

    public void onErrorResponse(VolleyError error) {
    }

}
