package unnamed;

/**
 * Receives, on the main thread, the result of a background load such as VideoLoadTask's video list.
 */
public interface ItemClickListener<T> {
    void onDataLoaded(T result);
}
