package unnamed;

/**
 * Told that a background task finished, with its result: a loaded list, or the map of moved files.
 */
public interface OnTaskCompletedListener {
    void onTaskCompleted(Object result);
}
