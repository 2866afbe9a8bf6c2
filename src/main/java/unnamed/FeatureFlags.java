/*
 * Holds a single feature switch whose isEnabled always returns true.
 */
package unnamed;

public final class FeatureFlags {
    private FeatureFlags() {

    }

    public static final boolean isEnabled() {
        return true;
    }
}
