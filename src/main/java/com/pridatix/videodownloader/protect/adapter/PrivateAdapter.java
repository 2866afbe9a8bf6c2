/*
 * Shows a list of VideoDetail items in a RecyclerView. Each row loads the item's path into its
 * thumbnail with Glide and forwards clicks and long clicks to listeners built with the adapter and
 * that item. The items list is only read here, and getItemCount follows its size; the two callback
 * fields are exposed through static getters.
 */
package com.pridatix.videodownloader.protect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pridatix.videodownloader.BrowserApp;
import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.video.VideoDetail;

import unnamed.PrivateItemClickCallback;
import unnamed.PrivateItemClickListener;
import unnamed.PrivateItemLongClickCallback;
import unnamed.PrivateItemLongClickListener;
import unnamed.PrivateMediaTarget;

import java.util.ArrayList;
import java.util.List;

public final class PrivateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final List<VideoDetail> items = new ArrayList<>();
    PrivateItemClickCallback clickCallback;
    PrivateItemLongClickCallback longClickCallback;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new PrivateAdapter$PrivateHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        PrivateAdapter$PrivateHolder holder = (PrivateAdapter$PrivateHolder) viewHolder;
        final VideoDetail item = (VideoDetail) items.get(position);
        // Loading through the application context ties the request to the app's lifecycle rather
        // than a screen's; the loading image serves as both placeholder and error image.
        Glide.with(BrowserApp.getAppContext())
                .load(item.path)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_loading))
                .into(new PrivateMediaTarget(this, holder.ivMedia, holder, item));
        // Recycled holders may carry a visible check state from an earlier item, so both selection
        // views are hidden on every bind.
        holder.ivCheck.setVisibility(View.GONE);
        holder.checkBlur.setVisibility(View.GONE);
        // Listeners are replaced on each bind so a reused row reports the item now in it.
        holder.itemView.setOnClickListener(new PrivateItemClickListener(this, item));
        holder.itemView.setOnLongClickListener(new PrivateItemLongClickListener(this, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static PrivateItemClickCallback getClickCallback(PrivateAdapter adapter) {
        return adapter.clickCallback;
    }

    public static PrivateItemLongClickCallback getLongClickCallback(PrivateAdapter adapter) {
        return adapter.longClickCallback;
    }
}
