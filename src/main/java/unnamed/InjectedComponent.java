package unnamed;

/**
 * A component assembled from three dependencies.
 */
public class InjectedComponent {
    public PrimaryDependency primaryDependency;
    public SecondaryDependency secondaryDependency;
    public TertiaryDependency tertiaryDependency;
}
