/*
 * Lets a download worker report its status from its own thread. Each method queues the matching
 * NotificationDownloadCallback call on the poster, so the callback runs wherever the poster runs
 * it.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Hands a worker's status reports to the download callback through the poster (the main thread).
 */
public final class CallbackResponse {
    private final Executor poster;
    private final NotificationDownloadCallback callback;

    public CallbackResponse(Executor poster, NotificationDownloadCallback callback) {
        this.poster = poster;
        this.callback = callback;
    }

    void onConnecting() {
        poster.execute(callback::onConnecting);
    }

    /**
     * The lambda captures both values, so each queued report carries the numbers from when it was
     * made, e.g. 500 of 1000.
     */
    void onProgress(long downloaded, long total) {
        poster.execute(() -> callback.onProgress(downloaded, total));
    }

    void onCompleted(File file) {
        poster.execute(() -> callback.onCompleted(file));
    }

    void onPaused() {
        poster.execute(callback::onPaused);
    }

    void onCanceled() {
        poster.execute(callback::onCanceled);
    }

    void onFailed(Exception error) {
        poster.execute(() -> callback.onFailed(error));
    }
}
