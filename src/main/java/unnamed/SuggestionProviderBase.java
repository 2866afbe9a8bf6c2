package unnamed;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches search suggestions for typed text from a suggestion server: the subclass builds the
 * address and reads the reply.
 */
public abstract class SuggestionProviderBase {

    private static final String TAG = "SuggestionProvider";

    private final OkHttpClient httpClient;
    private final RequestFactory requestFactory;
    private final String encoding;
    private final Logger logger;
    /** Scheme, host and port the requests go to instead of the subclass's own server; null for its own. */
    public HttpUrl server;

    public SuggestionProviderBase(OkHttpClient httpClient, RequestFactory requestFactory, String encoding, Logger logger) {
        this.httpClient = httpClient;
        this.requestFactory = requestFactory;
        this.encoding = encoding;
        this.logger = logger;
    }

    /** The address that asks for suggestions; the query comes URL-encoded in the provider's encoding. */
    protected abstract HttpUrl buildUrl(String query, String language);

    /** The suggestions in a successful reply. */
    protected abstract List<Suggestion> parseResponse(ResponseBody responseBody) throws Exception;

    /** Asks the server for suggestions for the query; none when the request or the reply fails. */
    public List<Suggestion> fetchSuggestions(String query) {
        String language = Locale.getDefault().getLanguage();
        try {
            HttpUrl url = buildUrl(URLEncoder.encode(query, encoding), language.isEmpty() ? "en" : language);
            if (server != null) {
                url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            }
            try (Response response = httpClient.newCall(requestFactory.createRequest(url)).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    logger.log(TAG, "No suggestions from " + url + ": HTTP " + response.code());
                    return Collections.emptyList();
                }
                return parseResponse(body);
            }
        } catch (Exception e) {
            logger.log(TAG, "No suggestions for " + query, e);
            return Collections.emptyList();
        }
    }
}
