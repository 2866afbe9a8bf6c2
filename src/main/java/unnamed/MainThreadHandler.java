package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the tasks KeyedPoster posts, then drops the hold that a task's KeyedCounter token has on its
 * key.
 */
final class MainThreadHandler extends Handler {

    MainThreadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (msg.obj instanceof KeyedCounter) {
            KeyedPoster.releaseLock((KeyedCounter) msg.obj);
        }
    }
}
