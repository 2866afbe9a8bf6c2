/*
 * Row holder for a native ad; its frame is where the adapter places or hides the ad.
 */
package com.pridatix.videodownloader.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;

class VideoStudioAdapter$AdsHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.native_ads) FrameLayout nativeBanner;

  VideoStudioAdapter$AdsHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
