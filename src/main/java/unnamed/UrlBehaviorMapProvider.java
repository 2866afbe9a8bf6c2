/*
 * Stateless singleton Dagger factory.
 */
package unnamed;

import dagger.internal.Factory;

/** Provides new UrlBehaviorMap instances. */
public final class UrlBehaviorMapProvider implements Factory<UrlBehaviorMap> {
    private static final UrlBehaviorMapProvider INSTANCE = new UrlBehaviorMapProvider();

    public static UrlBehaviorMapProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final UrlBehaviorMap get() {
        // A new, empty map on every call, so callers never share stored behaviors.
        return new UrlBehaviorMap();
    }
}
