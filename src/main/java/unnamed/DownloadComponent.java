package unnamed;

import android.app.DownloadManager;

import org.greenrobot.eventbus.EventBus;

/**
 * What the download side is built from: event bus, system download manager, resources, logger.
 */
public class DownloadComponent {
    public EventBus messageBus;
    public DownloadManager downloadManager;
    public ResourceBundle primaryBundle;
    public ResourceBundle secondaryBundle;
    public ResourceBundle tertiaryBundle;
    public Logger logger;
}
