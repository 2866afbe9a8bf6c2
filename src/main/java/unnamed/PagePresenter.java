package unnamed;

/**
 * One constructor per page kind, each passing its page factory and the disk and foreground
 * schedulers to the base.
 */
public class PagePresenter extends PagePresenterBase {
    public PagePresenter(BookmarkPageFactory bookmarkPageFactory, WorkScheduler diskScheduler, WorkScheduler foregroundScheduler) {
        super(bookmarkPageFactory, diskScheduler, foregroundScheduler);
        // These checks run after super, so the base constructor sees the arguments before they are
        // checked.
        NullChecks.checkParameterNotNull(bookmarkPageFactory, "bookmarkPageFactory");
        NullChecks.checkParameterNotNull(diskScheduler, "diskScheduler");
        NullChecks.checkParameterNotNull(foregroundScheduler, "foregroundScheduler");
    }

    public PagePresenter(DownloadPageFactory downloadPageFactory, WorkScheduler diskScheduler, WorkScheduler foregroundScheduler) {
        super(downloadPageFactory, diskScheduler, foregroundScheduler);
        NullChecks.checkParameterNotNull(downloadPageFactory, "downloadPageFactory");
        NullChecks.checkParameterNotNull(diskScheduler, "diskScheduler");
        NullChecks.checkParameterNotNull(foregroundScheduler, "foregroundScheduler");
    }

    public PagePresenter(HistoryPageFactory historyPageFactory, WorkScheduler diskScheduler, WorkScheduler foregroundScheduler) {
        super(historyPageFactory, diskScheduler, foregroundScheduler);
        NullChecks.checkParameterNotNull(historyPageFactory, "historyPageFactory");
        NullChecks.checkParameterNotNull(diskScheduler, "diskScheduler");
        NullChecks.checkParameterNotNull(foregroundScheduler, "foregroundScheduler");
    }

    public PagePresenter(HomePageFactory homePageFactory, WorkScheduler diskScheduler, WorkScheduler foregroundScheduler) {
        super(homePageFactory, diskScheduler, foregroundScheduler);
        NullChecks.checkParameterNotNull(homePageFactory, "homePageFactory");
        NullChecks.checkParameterNotNull(diskScheduler, "diskScheduler");
        NullChecks.checkParameterNotNull(foregroundScheduler, "foregroundScheduler");
    }
}
