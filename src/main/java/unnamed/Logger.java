package unnamed;

import android.util.Log;

/**
 * Writes the app's log messages to the Android log.
 */
public class Logger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
