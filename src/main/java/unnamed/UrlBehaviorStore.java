package unnamed;

/**
 * A storage map from urls to {@link UrlBehavior}s.
 */
public interface UrlBehaviorStore {
    UrlBehavior getBehavior(String str);

    void setBehavior(String str, UrlBehavior urlBehavior);
}
