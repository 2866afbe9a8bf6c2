/*
 * ButterKnife binding for the video row. The constructor looks up the cover, title, date, size and
 * duration text, checkbox and menu button by id in the row view and assigns each to the holder,
 * failing if any is missing or of the wrong type. unbind clears the target first, so a second call
 * throws IllegalStateException, and then nulls all six view fields.
 */
package com.pridatix.videodownloader.video;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;


public class VideoStudioAdapter$VideoStudioViewHolder_ViewBinding implements Unbinder {
  private VideoStudioAdapter$VideoStudioViewHolder target;

  @UiThread public VideoStudioAdapter$VideoStudioViewHolder_ViewBinding(
      VideoStudioAdapter$VideoStudioViewHolder target, View source) {
    this.target = target;

    target.videoCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'videoCover'",
        ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'",
        TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'videoDate'",
        TextView.class);
    target.videoSizeDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_size_duration,
        "field 'videoSizeDuration'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'",
        CheckBox.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'more'", ImageView.class);
  }

  @Override public void unbind() {
    VideoStudioAdapter$VideoStudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoCover = null;
    target.videoTitle = null;
    target.videoDate = null;
    target.videoSizeDuration = null;
    target.checkBox = null;
    target.more = null;
  }
}
