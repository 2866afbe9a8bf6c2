/*
 * ButterKnife binding for DownloadView. The constructor looks up each required child in the source
 * view, casts it to its field type, stores it on the target, and wires the download button to a
 * DownloadClickListener. unbind clears those fields and the click listener and may run only once;
 * a second call throws IllegalStateException.
 */
package com.pridatix.videodownloader.view.custom;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;

import unnamed.DownloadClickListener;

public class DownloadView_ViewBinding implements Unbinder {
  private DownloadView target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View downloadButtonView;

  @UiThread
  public DownloadView_ViewBinding(final DownloadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks btnDownload, so a
    // missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'mDownloadButton' and method 'onDownloadClicked'");
    target.mDownloadButton = Utils.castView(view, R.id.btnDownload, "field 'mDownloadButton'", ImageButton.class);
    downloadButtonView = view;
    view.setOnClickListener(new DownloadClickListener(this, target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvDownloadPerSize = Utils.findRequiredViewAsType(source, R.id.tvDownloadPerSize, "field 'mTvDownloadPerSize'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // The view with id card must itself be a DownloadView, or the cast fails with the field name
    // in the message.
    target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.card, "field 'mDownloadView'", DownloadView.class);
    target.txtPause = Utils.findRequiredViewAsType(source, R.id.txt_pause_percent, "field 'txtPause'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadView target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail fast instead of
    // touching a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadButton = null;
    target.mProgressBar = null;
    target.mTvDownloadPerSize = null;
    target.mTvName = null;
    target.mDownloadView = null;
    target.txtPause = null;
    target.ivThumb = null;

    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
