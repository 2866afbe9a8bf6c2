package unnamed;

/**
 * Posted on the event bus whenever a download's status or progress changes.
 */
public final class DownloadProcessEvent {
    public final DownloadInfo item;

    public DownloadProcessEvent(DownloadInfo item) {
        this.item = item;
    }
}
