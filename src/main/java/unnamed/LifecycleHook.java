package unnamed;

/**
 * Something that is told when its owner starts and stops.
 */
public interface LifecycleHook {
    void onStart();

    void onStop();
}
