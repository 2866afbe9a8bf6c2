package unnamed;

import android.net.Uri;

import java.util.HashMap;

/**
 * This implementation stores all the url mappings in memory, so its contents will be lost when
 * the process is destroyed.
 */
public final class UrlBehaviorMap implements UrlBehaviorStore {
    private final HashMap<String, UrlBehavior> behaviors = new HashMap<>();

    @Override
    public UrlBehavior getBehavior(String url) {
        String host;
        if (url != null) {
            Uri parse = Uri.parse(url);
            if (parse == null) {
                return null;
            }

            host = parse.getHost();
        } else {
            host = null;
        }
        return host != null ? (UrlBehavior)behaviors.get(host) : null;
    }

    @Override
    public void setBehavior(String url, UrlBehavior behavior) {
        Uri parse = Uri.parse(url);
        String host = parse.getHost();
        if (host != null) {
            behaviors.put(host, behavior);
        }
    }
}
