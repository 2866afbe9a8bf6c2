/*
 * ButterKnife binding for VideoCutter: the constructor finds the toolbar and trimmer by id in the
 * source view and assigns them to the activity's fields, failing if either is missing or of the
 * wrong type. unbind nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.pridatix.videodownloader.video;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;


public class VideoCutter_ViewBinding implements Unbinder {
  private VideoCutter target;

  @UiThread public VideoCutter_ViewBinding(VideoCutter target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mVideoTrimmer = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'mVideoTrimmer'",
        K4LVideoTrimmer.class);
  }

  @Override public void unbind() {
    VideoCutter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mVideoTrimmer = null;
  }
}
