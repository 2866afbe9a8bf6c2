package unnamed;

import androidx.core.app.NotificationManagerCompat;

/**
 * Cancels every download: running workers stop and delete their partial files, paused ones have
 * theirs deleted here; the store is emptied and saved.
 */
public final class CancelAllTask implements Runnable {
    private final DownloadEngine manager;

    public CancelAllTask(DownloadEngine manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (DownloadWorker worker : manager.downloaders.values()) {
            worker.cancel();
        }
        manager.downloaders.clear();
        for (DownloadEntry entry : manager.currentDownloads()) {
            entry.partialFile().delete();
            manager.store.remove(DownloadEngine.normalizeUrl(entry.url));
            if (manager.context() != null) {
                NotificationManagerCompat.from(manager.context()).cancel(entry.url.hashCode());
            }
        }
        manager.save();
    }
}
