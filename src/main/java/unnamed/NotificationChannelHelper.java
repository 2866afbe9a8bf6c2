/*
 * Registers the channel for download notifications as soon as it is constructed, and exposes the
 * channel id for notification builders.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.pridatix.videodownloader.R;

/**
 * Creates the notification channel of the download progress notifications (API 26 and up).
 */
public final class NotificationChannelHelper {
    public final String channelId = "DOWNLOAD_CHANNEL";

    public NotificationChannelHelper(Context context) {
        // IMPORTANCE_LOW shows the notification in the shade without making a sound.
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getString(R.string.download_channel), NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        // Creating a channel whose id already exists is allowed, so building this helper again
        // does not add a second channel.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
