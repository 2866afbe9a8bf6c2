/*
 * Posts Runnables to a Handler on the main looper. A non-empty tag gets one shared KeyedCounter
 * per tag, which acquireLock finds or creates, counts up and uses as the message token, so all
 * messages of one tag share a token. releaseLock counts down and drops the map entry at zero. Both
 * methods take the lock on locks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class KeyedPoster
{
    private static final Handler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    static final Map<String, KeyedCounter> locks = new HashMap<>();

    /**
     * Runs r after time milliseconds. An empty tag posts with no counter. Otherwise the tag's
     * KeyedCounter becomes the message token.
     */
    public static void postSerialized(String tag, Runnable r, long time) {
        if ("".equals(tag)) {
            mainHandler.postDelayed(r, time);
            return;
        }
        // postAtTime needs an uptime, so a time of 500 at uptime 10,000 gives 10,500.
        long uptime = SystemClock.uptimeMillis() + time;
        mainHandler.postAtTime(r, acquireLock(tag), uptime);
    }

    private static KeyedCounter acquireLock(String key) {
        synchronized (locks) {
            KeyedCounter keyedCounter = locks.get(key);
            if (keyedCounter == null) {
                keyedCounter = new KeyedCounter(key);
                locks.put(key, keyedCounter);
            }
            keyedCounter.refCount++;
            return keyedCounter;
        }
    }

    static void releaseLock(KeyedCounter keyedCounter) {
        synchronized (locks) {
            if (--keyedCounter.refCount == 0) {
                String key = keyedCounter.key;
                KeyedCounter removed = locks.remove(key);
                // A different counter under the key is put back.
                if (removed != keyedCounter) {
                    locks.put(key, removed);
                }
            }
        }
    }
}
