package unnamed;

public final class FeatureFlags {
    static {
        new FeatureFlags();
    }

    private FeatureFlags() {

    }

    public static final boolean isEnabled() {
        return true;
    }
}
