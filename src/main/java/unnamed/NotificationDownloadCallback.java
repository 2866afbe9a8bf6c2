/*
 * Each reporting method first changes the shared DownloadInfo, then notify() repeats one
 * notification under the URL's hash code and posts an event that carries the same item object.
 * onCanceled is the only one that skips this. It removes the notification and leaves the item's
 * status and the event bus untouched.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pridatix.videodownloader.R;

import java.io.File;

/**
 * Keeps one download's item, its notification (id: the URL's hash code) and the Downloads rows up
 * to date: each report updates the item and posts a DownloadProcessEvent with it.
 */
public final class NotificationDownloadCallback {
    private final DownloadInfo item;
    private final NotificationManagerCompat notificationManager;
    private final NotificationChannelHelper channelHelper;
    private final Context context;
    private final EventBus eventBus;

    public NotificationDownloadCallback(DownloadInfo item, NotificationManagerCompat notificationManager,
                                        NotificationChannelHelper channelHelper, Context context, EventBus eventBus) {
        this.item = item;
        this.notificationManager = notificationManager;
        this.channelHelper = channelHelper;
        this.context = context;
        this.eventBus = eventBus;
    }

    void onConnecting() {
        item.status = DownloadEntry.CONNECTING;
        // An indeterminate bar is shown while connecting. Ongoing keeps the user from swiping the
        // notification away. Later builders are new objects, so states such as complete or paused
        // are not ongoing unless they set it themselves.
        notify(builder(android.R.drawable.stat_sys_download, R.string.download_connecting).setProgress(0, 0, true).setOngoing(true));
    }

    void onProgress(long downloaded, long total) {
        item.status = DownloadEntry.DOWNLOADING;
        // The product is taken in long before the cast, so large files do not overflow. For
        // example, 25,000 of 100,000 bytes gives 2,500,000 / 100,000 = 25. If total is 0 or
        // negative, the size is unknown and progress stays 0.
        item.progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
        // Shows the full size when it is known, otherwise the bytes received so far.
        item.sizeText = Utils.formatFileSize(total > 0 ? total : downloaded, true);
        notify(builder(android.R.drawable.stat_sys_download, R.string.download_running)
                .setProgress(100, item.progress, total <= 0).setOngoing(true));
    }

    void onCompleted(File file) {
        item.status = DownloadEntry.COMPLETE;
        item.progress = 100;
        item.sizeText = Utils.formatFileSize(file.length(), true);
        item.folder = file.getParent();
        item.fileName = file.getName();
        // Auto-cancel removes the finished notification when the user taps it.
        notify(builder(android.R.drawable.stat_sys_download_done, R.string.download_complete).setAutoCancel(true));
    }

    void onPaused() {
        item.status = DownloadEntry.PAUSED;
        notify(builder(android.R.drawable.stat_sys_download_done, R.string.paused));
    }

    void onCanceled() {
        // Cancelling uses the same id that notify() uses, so it removes this download's
        // notification.
        notificationManager.cancel(item.url.hashCode());
    }

    void onFailed(Exception error) {
        item.status = DownloadEntry.ERROR;
        notify(builder(android.R.drawable.stat_notify_error, R.string.alert_title_failure));
    }

    private NotificationCompat.Builder builder(int icon, int text) {
        // With no helper, the builder gets an empty channel id.
        String channelId = channelHelper != null ? channelHelper.channelId : "";
        // setOnlyAlertOnce stops the many progress updates under the same id from alerting again
        // each time.
        return new NotificationCompat.Builder(context, channelId).setSmallIcon(icon)
                .setContentTitle(item.title).setContentText(context.getString(text)).setOnlyAlertOnce(true);
    }

    private void notify(NotificationCompat.Builder builder) {
        // The id comes from the URL's hash. Two downloads with the same URL, or with URLs whose
        // hashes collide, therefore share and overwrite one notification.
        notificationManager.notify(item.url.hashCode(), builder.build());
        // The event is posted after the notification and carries the same mutable item.
        // Subscribers see its current fields, not a copy taken at this moment.
        eventBus.post(new DownloadProcessEvent(item));
    }
}
