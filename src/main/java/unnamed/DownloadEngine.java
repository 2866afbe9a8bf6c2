package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download engine: the running workers by tag, the store of unfinished downloads by
 * normalized URL (saved in the preferences), the worker threads and the main-thread poster.
 * A finished download leaves the store; its file is in the chosen folder.
 */
public final class DownloadEngine {
    private static final DownloadEngine INSTANCE = new DownloadEngine();

    public final Map<String, DownloadWorker> downloaders = new ConcurrentHashMap<>();
    public final Map<String, DownloadEntry> store = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor callbackPoster = handler::post;
    public final ExecutorService workerPool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download-worker");
        thread.setDaemon(true);
        return thread;
    });
    public final DownloadSettings settings = new DownloadSettings();
    private final Map<String, Object> locks = new HashMap<>();
    private Context context;

    private DownloadEngine() {
    }

    public static DownloadEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the saved downloads of the application the first time it is called for it; a download
     * that was running when the app stopped comes back paused.
     */
    public synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        if (app == context) {
            return;
        }
        context = app;
        synchronized (store) {
            store.clear();
            for (DownloadEntry entry : AppPrefs.loadDownloads(app)) {
                if (entry.status == DownloadEntry.CONNECTING || entry.status == DownloadEntry.DOWNLOADING) {
                    entry.status = DownloadEntry.PAUSED;
                }
                store.put(normalizeUrl(entry.url), entry);
            }
        }
    }

    /** The same URL gives the same tag, fragment and surrounding spaces aside. */
    public static String createTag(String url) {
        return String.valueOf(normalizeUrl(url).hashCode());
    }

    /** The URL without surrounding spaces and without its "#fragment". */
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        int hash = trimmed.indexOf('#');
        return hash < 0 ? trimmed : trimmed.substring(0, hash);
    }

    /** The unfinished downloads, oldest first. */
    public List<DownloadEntry> currentDownloads() {
        synchronized (store) {
            return new ArrayList<>(store.values());
        }
    }

    /** The downloads the Downloads tab lists: the unfinished ones. */
    public List<DownloadEntry> getDownloads() {
        return currentDownloads();
    }

    /** Pauses every running worker; each keeps its partial file for a later resume. */
    public void pauseAll() {
        for (DownloadWorker worker : downloaders.values()) {
            if (worker.isRunning()) {
                worker.pause();
            }
        }
        downloaders.clear();
    }

    /** Called on the main thread when a worker has stopped. */
    void onDestroyed(String tag, DownloadWorker worker) {
        if (downloaders.get(tag) == worker) {
            downloaders.remove(tag);
        }
        save();
    }

    void save() {
        if (context != null) {
            AppPrefs.saveDownloads(context, currentDownloads());
        }
    }

    Context context() {
        return context;
    }

    Object lockFor(String tag) {
        synchronized (locks) {
            Object lock = locks.get(tag);
            if (lock == null) {
                lock = new Object();
                locks.put(tag, lock);
            }
            return lock;
        }
    }
}
