/*
 * Presenter with one constructor per page factory type: bookmarks, downloads, history and home.
 * Each forwards its factory and the disk and foreground schedulers unchanged to PagePresenterBase,
 * so the static type of the factory argument picks the matching base constructor.
 */
package unnamed;

import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public class PagePresenter extends PagePresenterBase {
    public PagePresenter(BookmarkPageFactory bookmarkPageFactory, Scheduler diskScheduler, Scheduler foregroundScheduler) {
        super(bookmarkPageFactory, diskScheduler, foregroundScheduler);
        // These null checks run after super, so a null argument has already reached the base
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(bookmarkPageFactory, "bookmarkPageFactory");
        Intrinsics.checkNotNullParameter(diskScheduler, "diskScheduler");
        Intrinsics.checkNotNullParameter(foregroundScheduler, "foregroundScheduler");
    }

    /**
     * Every overload repeats the same three checks, and each check names the failing parameter in
     * its exception message.
     */
    public PagePresenter(DownloadPageFactory downloadPageFactory, Scheduler diskScheduler, Scheduler foregroundScheduler) {
        super(downloadPageFactory, diskScheduler, foregroundScheduler);
        Intrinsics.checkNotNullParameter(downloadPageFactory, "downloadPageFactory");
        Intrinsics.checkNotNullParameter(diskScheduler, "diskScheduler");
        Intrinsics.checkNotNullParameter(foregroundScheduler, "foregroundScheduler");
    }

    public PagePresenter(HistoryPageFactory historyPageFactory, Scheduler diskScheduler, Scheduler foregroundScheduler) {
        super(historyPageFactory, diskScheduler, foregroundScheduler);
        Intrinsics.checkNotNullParameter(historyPageFactory, "historyPageFactory");
        Intrinsics.checkNotNullParameter(diskScheduler, "diskScheduler");
        Intrinsics.checkNotNullParameter(foregroundScheduler, "foregroundScheduler");
    }

    public PagePresenter(HomePageFactory homePageFactory, Scheduler diskScheduler, Scheduler foregroundScheduler) {
        super(homePageFactory, diskScheduler, foregroundScheduler);
        Intrinsics.checkNotNullParameter(homePageFactory, "homePageFactory");
        Intrinsics.checkNotNullParameter(diskScheduler, "diskScheduler");
        Intrinsics.checkNotNullParameter(foregroundScheduler, "foregroundScheduler");
    }
}
