package com.pridatix.videodownloader.protect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PrivateAdapter$PrivateHolder extends RecyclerView.ViewHolder {

    private PrivateAdapter adapter;

    @BindView
    View checkBlur;

    @BindView
    ImageView ivCheck;

    @BindView
    public ImageView ivMedia;

    PrivateAdapter$PrivateHolder(PrivateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
