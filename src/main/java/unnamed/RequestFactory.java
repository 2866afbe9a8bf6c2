package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Makes the HTTP request that fetches a suggestion address.
 */
public class RequestFactory {

    public Request createRequest(HttpUrl url) {
        return new Request.Builder().url(url).get().build();
    }
}
