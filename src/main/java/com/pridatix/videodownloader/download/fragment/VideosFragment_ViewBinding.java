/*
 * Binds VideosFragment's layout views to its fields and attaches the click handler for the ll_path
 * row. unbind clears those fields and detaches the handler, and a second call throws.
 */
package com.pridatix.videodownloader.download.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.google.android.gms.ads.AdView;

import unnamed.ViewBindingClickListener;

public class VideosFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private VideosFragment target;

  private View pathView;

  @UiThread
  public VideosFragment_ViewBinding(final VideosFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it; the quoted text names the field in the error
    // raised when the view is missing or has the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvMyStudioList = Utils.findRequiredViewAsType(source, R.id.rv_my_studio_list, "field 'rvMyStudioList'", RecyclerView.class);
    target.ivPath = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'ivPath'", ImageView.class);
    target.txtPath = Utils.findRequiredViewAsType(source, R.id.txt_path, "field 'txtPath'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ll_path, "method 'onViewPath'");
    pathView = view;
    // The quoted text names onViewPath as the handler in the error message; the click goes through
    // ViewBindingClickListener.
    view.setOnClickListener(new ViewBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvEmpty = null;
    target.rvMyStudioList = null;
    target.ivPath = null;
    target.txtPath = null;
    target.adView = null;

    // Detaches the click handler from the row.
    pathView.setOnClickListener(null);
    pathView = null;
  }
}
