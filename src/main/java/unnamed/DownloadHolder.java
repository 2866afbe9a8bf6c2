package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps a screen's ffmpeg runs that may still be stopped: the latest one (mainTask) and the one
 * started before it (backupTask). Also reads the position out of ffmpeg's progress lines.
 */
public final class DownloadHolder {

    private static final Map<Context, DownloadHolder> HOLDERS = new WeakHashMap<>();

    /** "time=00:01:02.50" in a line such as "frame=  25 ... time=00:01:02.50 bitrate=...". */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    public AsyncTask mainTask;
    public AsyncTask backupTask;

    private DownloadHolder() {
    }

    /** The holder of the runs started for this screen, made on first use. */
    public static synchronized DownloadHolder forCutter(Context context) {
        DownloadHolder holder = HOLDERS.get(context);
        if (holder == null) {
            holder = new DownloadHolder();
            HOLDERS.put(context, holder);
        }
        return holder;
    }

    /** The "time=" of an ffmpeg progress line in milliseconds ("00:01:02.50" gives 62500), else 0. */
    public static int parseProgress(String message) {
        Matcher matcher = TIME.matcher(message);
        if (!matcher.find()) {
            return 0;
        }
        double seconds = (Long.parseLong(matcher.group(1)) * 60 + Long.parseLong(matcher.group(2))) * 60
                + Double.parseDouble(matcher.group(3));
        return (int) Math.round(seconds * 1000);
    }
}
