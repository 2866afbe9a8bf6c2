package unnamed;

/**
 * Told how one ffmpeg run goes, always on the main thread: before it starts, each line ffmpeg
 * writes, and how it ended.
 */
public abstract class TaskCallback {
    public abstract void onPrepare();

    public abstract void onProgress(String message);

    public abstract void onSuccess();

    public abstract void onFailure();
}
