package unnamed;

/**
 * Posted on the event bus whenever a download's status or progress changes.
 */
public final class DownloadProcessEvent {
    public final DownloadItem2 item;

    public DownloadProcessEvent(DownloadItem2 item) {
        this.item = item;
    }
}
