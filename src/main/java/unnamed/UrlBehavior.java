package unnamed;

/**
 * Represents what action to take when loading a URL.
 */
public enum UrlBehavior {
    PROCEED,
    CANCEL
}
