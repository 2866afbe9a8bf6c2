package unnamed;

/**
 * Downloads one file on a worker thread; pause keeps the partial file, cancel deletes it.
 */
public interface DownloadWorker {
    void start();

    void pause();

    void cancel();

    /** True from start until the worker has stopped and left the manager. */
    boolean isRunning();
}
