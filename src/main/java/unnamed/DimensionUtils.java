package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Converts between dp and pixels and formats times for ffmpeg.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    /** "hh:mm:ss.ff" from milliseconds, with the given number of fraction digits (0 for none). */
    public static String formatTime(long millis, int fractionDigits) {
        long seconds = millis / 1000;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        if (fractionDigits <= 0) {
            return time;
        }
        long fraction = (millis % 1000) / (long) Math.pow(10, Math.max(0, 3 - fractionDigits));
        return time + "." + String.format(Locale.US, "%0" + Math.min(fractionDigits, 3) + "d", fraction);
    }
}
