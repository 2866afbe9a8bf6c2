/*
 * Holds one private-list row, binding its thumbnail, check mark and blur overlay from the row
 * layout on construction and keeping the adapter that created it.
 */
package com.pridatix.videodownloader.protect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;

public class PrivateAdapter$PrivateHolder extends RecyclerView.ViewHolder {

    private PrivateAdapter adapter;

    @BindView(R.id.check_blur)
    View checkBlur;

    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @BindView(R.id.iv_media)
    public ImageView ivMedia;

    PrivateAdapter$PrivateHolder(PrivateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding in the constructor means the fields are ready before onBindViewHolder first uses
        // them.
        ButterKnife.bind(this, itemView);
    }
}
