/*
 * Row holder for one video. Its views, bound by ButterKnife, are the cover, title, date, size and
 * duration text, a menu button and a selection checkbox.
 */
package com.pridatix.videodownloader.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;

public class VideoStudioAdapter$VideoStudioViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_cover)  public ImageView videoCover;
  @BindView(R.id.tv_video_title) TextView videoTitle;
  @BindView(R.id.tv_video_date) TextView videoDate;
  @BindView(R.id.tv_video_size_duration) TextView videoSizeDuration;
  @BindView(R.id.ib_more)      ImageView more;
  @BindView(R.id.checkbox)  CheckBox checkBox;
  /**
   * The adapter that created this holder.
   */
  private VideoStudioAdapter adapter;

  public VideoStudioAdapter$VideoStudioViewHolder(VideoStudioAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // Binding fills the @BindView fields from the row view, so they are usable only after this
    // call.
    ButterKnife.bind(this, view);
  }
}
