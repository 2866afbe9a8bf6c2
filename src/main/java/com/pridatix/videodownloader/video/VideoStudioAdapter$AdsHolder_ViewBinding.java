/*
 * ButterKnife binding for the ad row: the constructor finds the native-ad FrameLayout by id and
 * assigns it, failing if it is missing. unbind nulls the field, and a second call throws
 * IllegalStateException.
 */
package com.pridatix.videodownloader.video;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;


public class VideoStudioAdapter$AdsHolder_ViewBinding implements Unbinder {
  private VideoStudioAdapter$AdsHolder target;

  @UiThread public VideoStudioAdapter$AdsHolder_ViewBinding(VideoStudioAdapter$AdsHolder target, View source) {
    this.target = target;

    target.nativeBanner = Utils.findRequiredViewAsType(source, R.id.native_ads, "field 'nativeBanner'",
        FrameLayout.class);
  }

  @Override public void unbind() {
    VideoStudioAdapter$AdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeBanner = null;
  }
}
