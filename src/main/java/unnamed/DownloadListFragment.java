/*
 * Shows the downloads tab. Each sticky Integer posted on the default EventBus while the fragment
 * is started triggers loadData. loadData reads every entry from the DownloadEngine singleton on an
 * IO thread and wraps each as a DownloadInfo. The resulting list goes on the main thread to
 * DownloadListSubscriber, which swaps it into the adapter. The engine is fetched and initialized
 * in onCreateView, which has to run before any load reads downloadStore. Registration lasts from
 * onStart to onStop, so posts while stopped are missed except the last sticky one.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridatix.videodownloader.download.adapter.DownloadAdapter;
import com.pridatix.videodownloader.download.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public final class DownloadListFragment extends BaseFragment {
    private DownloadEngine downloadStore;

    public static DownloadListFragment newInstance() {
        DownloadListFragment fragment = new DownloadListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final BaseListAdapter<DownloadAdapter.ViewHolder, DownloadInfo> createAdapter() {
        return new DownloadAdapter(this, getActivity());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every options item, including ones added by the activity, whenever this
        // fragment's menu is prepared.
        menu.clear();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // init runs before super.onCreateView so the engine is ready before the view is built or a
        // load can query it.
        downloadStore = DownloadEngine.getInstance();
        downloadStore.init(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onItemClick(View itemView, Object itemModel, int position) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onUpdateView(Integer updateType) {
        Log.d("DownloadListFragment", "onUpdateView: "+updateType);
        loadData();
    }

    @Override
    public final void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private Observable createObservable() {
        return Observable.create(new Observable.OnSubscribe() {
            public final void call(Object obj) {
                emitDownloads((Subscriber) obj);
            }
        });
    }

    @Override
    public final void loadData() {
        // defer builds the observable only at subscribe time. subscribeOn(io) runs emitDownloads
        // off the main thread, and observeOn(mainThread) hands the list to DownloadListSubscriber,
        // which touches views. The subscription is added to the base fragment's subscriptions.
        this.subscriptions.add(Observable.defer(new Func0() {
            public final Object call() {
                return DownloadListFragment.this.createObservable();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadListSubscriber(this)));
    }

    private void emitDownloads(Subscriber subscriber) {
        try {
            // Any exception while reading or wrapping goes to onError instead of being thrown on
            // the IO thread. An empty store still emits an empty list and then onCompleted.
            List<DownloadEntry> items = this.downloadStore.getDownloads();
            List wrappedItemList = new ArrayList();
            for (DownloadEntry item : items) {
                wrappedItemList.add(new DownloadInfo(item));
            }
            subscriber.onNext(wrappedItemList);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
