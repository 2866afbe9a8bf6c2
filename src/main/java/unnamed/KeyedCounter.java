package unnamed;

/**
 * Reference count for one key; its entry leaves KeyedPoster.locks when the count drops to 0.
 */
final class KeyedCounter {

    /**
     * This field is accessed under the lock on the map being mutated.
     */
    int refCount = 0;

    final String key;

    KeyedCounter(String key) {
        this.key = key;
    }
}
