/*
 * Base for list screens that show a RecyclerView together with a banner and a native ad.
 * onCreateView inflates the shared layout, binds the views, starts a banner load whose callback
 * starts a native ad load, and makes a new subscription holder. onViewCreated chooses a linear or
 * grid layout by spanCount, builds the adapter only when none exists yet, and then either loads
 * data or just redraws. Subclasses supply the adapter, the item click handling and loadData, which
 * also runs on every resume. The instance is retained, so the adapter and its data outlive each
 * rebuilt view.
 */
package com.pridatix.videodownloader.download.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;
import com.google.android.gms.ads.AdView;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import unnamed.AdManager;
import unnamed.BaseListAdapter;
import unnamed.GridItemDecoration;

public abstract class BaseFragment<ViewHolderType extends RecyclerView.ViewHolder, ModelType> extends Fragment {

    @BindView(R.id.empty)
    public View mEmptyView;

    @BindView(R.id.list)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.native_ads)
    FrameLayout nativeAds;
    @BindView(R.id.adView)
    AdView adView;

    public BaseListAdapter<ViewHolderType, ModelType> adapter;
    private boolean initialized = false;
    private boolean refreshing = false;
    private boolean paused = false;

    private RecyclerView.LayoutManager layoutManager;

    //1 - linear layout manager, otherwise number of grid columns
    private int spanCount = 1;
    /**
     * Replaced in each onCreateView and unsubscribed in onDestroyView; in RxJava a subscription
     * added to it after that is unsubscribed at once.
     */
    protected CompositeSubscription subscriptions;

    public BaseFragment() {
        // Retaining keeps this instance and its adapter across activity recreation, so only the
        // view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, result);
        // The banner callback's boolean is ignored; each callback starts a native ad load into
        // nativeAds next to the banner.
        AdManager.getInstance().loadBannerAd(getActivity(), adView,  p -> refreshAds(p));
        subscriptions = Subscriptions.from(Subscriptions.empty());
        return result;
    }

    private void refreshAds(boolean p) {
        AdManager.getInstance().loadNativeAdWithBanner(getActivity(), nativeAds,
                adView);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean reload = false;

        // A span count of 1 gives a vertical list with dividers; a count of 3, for example, gives
        // a three-column grid.
        if (spanCount == 1) {
            layoutManager = new LinearLayoutManager(getActivity());
            //Adding the divider to RecyclerView
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        } else {
            layoutManager = new GridLayoutManager(getActivity(), spanCount);
            //Adding the item decoration to RecyclerView
            mRecyclerView.addItemDecoration(new GridItemDecoration(getActivity()));
        }
        // A retained fragment keeps its adapter, so only the first view creates it and asks for
        // data; later views reuse it and only redraw.
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setSelectionMode(false);
            // Stable ids must be set before the adapter is attached at setAdapter, since
            // RecyclerView refuses this change once the adapter has observers.
            adapter.setHasStableIds(true);
            reload = true;
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // On first show, loadData runs here and again in onResume, so it is called twice in a row.
        if (reload) {
            loadData();
        } else {
            adapter.notifyDataSetChanged();
        }
        // Set again on each new view so clicks go to this fragment's onItemClick.
        adapter.itemClickListener = this::onItemClick;
    }

    protected abstract void onItemClick(final View view, final ModelType item, final int position);

    /**
     * Called once per retained instance, on the first view creation.
     */
    protected abstract BaseListAdapter<ViewHolderType, ModelType> createAdapter();


    /**
     * Called on first view creation and on every resume, so it must cope with repeated calls.
     */
    protected abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        // The layout manager belongs to the destroyed view; the next onViewCreated makes a new
        // one.
        layoutManager = null;
        // The retained adapter outlives this view; the list lets go of it.
        mRecyclerView.setAdapter(null);
        // Ends the work tied to this view; the next onCreateView creates a fresh composite.
        subscriptions.unsubscribe();
        super.onDestroyView();
    }
}
