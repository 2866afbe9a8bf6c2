package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Downloads a spec's URL over HTTP into its "<name>downloading" file and renames that to "<name>"
 * when the whole file is there. A partial file left by a pause is resumed with a Range request;
 * cancel deletes it. Progress goes to the store entry and to the response.
 */
public final class DownloadWorkerImpl implements DownloadWorker, Runnable {
    private static final String SUFFIX = "downloading";

    private final DownloadSpec spec;
    private final CallbackResponse response;
    private final Executor workerPool;
    private final Map<String, DownloadEntry> store;
    private final String tag;
    private final DownloadSettings settings;
    private final DownloadEngine manager;
    private final String key;
    private DownloadEntry entry;
    private volatile boolean running;
    private volatile boolean paused;
    private volatile boolean cancelled;

    public DownloadWorkerImpl(DownloadSpec spec, CallbackResponse response, Executor workerPool,
                              Map<String, DownloadEntry> store, String tag, DownloadSettings settings,
                              DownloadEngine manager) {
        this.spec = spec;
        this.response = response;
        this.workerPool = workerPool;
        this.store = store;
        this.tag = tag;
        this.settings = settings;
        this.manager = manager;
        this.key = DownloadEngine.normalizeUrl(spec.url);
    }

    /** Enters the download in the store (or takes its paused entry) and queues the work. */
    @Override
    public void start() {
        running = true;
        synchronized (store) {
            entry = store.get(key);
            if (entry == null) {
                entry = new DownloadEntry(spec.url, finalName());
                store.put(key, entry);
            }
        }
        entry.folder = spec.folder.getAbsolutePath();
        entry.fileName = spec.fileName;
        entry.status = DownloadEntry.CONNECTING;
        response.onConnecting();
        workerPool.execute(this);
    }

    @Override
    public void pause() {
        paused = true;
    }

    /** Leaves the store at once; the worker thread deletes the partial file when it stops. */
    @Override
    public void cancel() {
        cancelled = true;
        store.remove(key);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // One worker at a time per download, so a resume waits for the paused worker to let go of
        // the partial file.
        synchronized (manager.lockFor(tag)) {
            download();
        }
    }

    private void download() {
        File partial = new File(spec.folder, spec.fileName);
        boolean whole = false;
        Exception failure = null;
        try {
            if (!cancelled && !paused) {
                whole = transfer(partial);
            }
        } catch (IOException | RuntimeException e) {
            failure = e;
        }
        if (cancelled) {
            partial.delete();
            finish();
            response.onCanceled();
        } else if (whole) {
            File done = new File(spec.folder, finalName());
            if (partial.renameTo(done)) {
                store.remove(key);
                entry.status = DownloadEntry.COMPLETE;
                finish();
                response.onCompleted(done);
            } else {
                fail(new IOException("Cannot rename " + partial + " to " + done));
            }
        } else if (paused) {
            entry.status = DownloadEntry.PAUSED;
            finish();
            response.onPaused();
        } else {
            fail(failure);
        }
    }

    /** Returns true when the whole file has arrived, false when stopped by pause or cancel. */
    private boolean transfer(File partial) throws IOException {
        spec.folder.mkdirs();
        long downloaded = partial.exists() ? partial.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(spec.url).openConnection();
        try {
            connection.setConnectTimeout(settings.connectTimeoutMillis);
            connection.setReadTimeout(settings.readTimeoutMillis);
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // The server sends the whole file, so it is written again from the start.
                downloaded = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + spec.url);
            }
            String lengthHeader = connection.getHeaderField("Content-Length");
            long length = lengthHeader == null ? -1 : Long.parseLong(lengthHeader.trim());
            long total = length < 0 ? -1 : downloaded + length;
            entry.totalBytes = total;
            entry.downloadedBytes = downloaded;
            entry.status = DownloadEntry.DOWNLOADING;
            response.onProgress(downloaded, total);

            boolean ended = false;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial, downloaded > 0)) {
                byte[] buffer = new byte[settings.bufferSize];
                int lastPercent = entry.progress();
                long lastReport = System.nanoTime();
                while (!paused && !cancelled) {
                    int count = in.read(buffer);
                    if (count == -1) {
                        ended = true;
                        break;
                    }
                    out.write(buffer, 0, count);
                    downloaded += count;
                    entry.downloadedBytes = downloaded;
                    long now = System.nanoTime();
                    if (entry.progress() != lastPercent || now - lastReport >= settings.progressIntervalMillis * 1000000L) {
                        lastPercent = entry.progress();
                        lastReport = now;
                        response.onProgress(downloaded, total);
                    }
                }
            }
            if (ended && total >= 0 && downloaded < total) {
                throw new IOException("Connection closed after " + downloaded + " of " + total + " bytes");
            }
            return ended || (total >= 0 && downloaded >= total);
        } finally {
            connection.disconnect();
        }
    }

    private void fail(Exception error) {
        entry.status = DownloadEntry.ERROR;
        finish();
        response.onFailed(error);
    }

    /** Marks the worker stopped and takes it out of the manager, on the main thread. */
    private void finish() {
        manager.handler.post(() -> {
            running = false;
            manager.onDestroyed(tag, this);
        });
    }

    private String finalName() {
        String name = spec.fileName;
        return name.endsWith(SUFFIX) ? name.substring(0, name.length() - SUFFIX.length()) : name;
    }
}
