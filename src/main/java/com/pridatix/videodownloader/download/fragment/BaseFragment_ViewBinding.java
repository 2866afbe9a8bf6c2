/*
 * Fills the empty view, list, native ad container and banner view of a BaseFragment from an
 * inflated layout, throwing if an id is missing or has the wrong type; unbind leaves the fields
 * set.
 */
package com.pridatix.videodownloader.download.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.google.android.gms.ads.AdView;


public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        // The empty view is fetched as a plain View, so any view type with this id is accepted.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.nativeAds = Utils.findRequiredViewAsType(source, R.id.native_ads, "field 'nativeAds'", FrameLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    public void unbind() {
    }
}
