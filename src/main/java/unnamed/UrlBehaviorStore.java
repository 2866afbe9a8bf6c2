package unnamed;

/**
 * A storage map from urls to {@link UrlBehavior}s.
 */
public interface UrlBehaviorStore {
    UrlBehavior getBehavior(String url);

    void setBehavior(String url, UrlBehavior urlBehavior);
}
