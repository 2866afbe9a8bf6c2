package unnamed;

import android.view.View;

import java.util.List;

import rx.Subscriber;

final class DownloadListSubscriber extends Subscriber {
    private DownloadListFragment owner;

    DownloadListSubscriber(DownloadListFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onNext(Object obj) {
        List downloads = (List) obj;
        if (downloads.size() > 0) {
            // The empty view is hidden only when there are rows and is never shown again here.
            owner.mEmptyView.setVisibility(View.GONE);
        }
        // The whole list is replaced, so the full notifyDataSetChanged is needed. On error the old
        // list stays.
        owner.adapter.items = downloads;
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onCompleted() {
    }
}
