/*
 * Binds PopupDownloadsView's three content views from the source view and attaches click listeners
 * to download_button and btn_hide, whose lookups name onDownloadClicked and hideVideo. unbind
 * nulls the fields and removes both listeners, and it may be called only once; a second call
 * throws IllegalStateException.
 */
package com.pridatix.videodownloader.view.custom;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;

import unnamed.PopupDownloadClickListener;
import unnamed.PopupHideClickListener;

public class PopupDownloadsView_ViewBinding implements Unbinder {
  private PopupDownloadsView target;
  private View downloadButtonView;
  private View hideButtonView;

  @UiThread
  public PopupDownloadsView_ViewBinding(PopupDownloadsView target, View source) {
    this.target = target;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.size_view, "field 'sizeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", AppCompatImageView.class);
    // The two buttons are held only here, not on the target, so that unbind can remove their
    // listeners.
    this.downloadButtonView = Utils.findRequiredView(source, R.id.download_button, "method 'onDownloadClicked'");
    this.downloadButtonView.setOnClickListener(new PopupDownloadClickListener(this, target));
    this.hideButtonView = Utils.findRequiredView(source, R.id.btn_hide, "method 'hideVideo'");
    this.hideButtonView.setOnClickListener(new PopupHideClickListener(this, target));
  }

  public void unbind() {
    PopupDownloadsView target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.sizeView = null;
      target.titleView = null;
      target.ivThumb = null;
      this.downloadButtonView.setOnClickListener((View.OnClickListener)null);
      this.downloadButtonView = null;
      this.hideButtonView.setOnClickListener((View.OnClickListener)null);
      this.hideButtonView = null;
    }
  }
}
