package unnamed;

/**
 * A task that waits for SafAccess: onError means access is there, so the work starts; onSuccess
 * means the user went on to the folder picker, which reports again when done.
 */
public abstract class BaseTask implements ResultCallback {

    public abstract void startDownload();

    @Override
    public void onError() {
        startDownload();
    }

    @Override
    public void onSuccess() {
    }
}
