/*
 * Fills a PrivateAdapter$PrivateHolder's three view fields from a row view, failing if any is
 * missing, and clears them again on unbind.
 */
package com.pridatix.videodownloader.protect.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;


public class PrivateAdapter$PrivateHolder_ViewBinding implements Unbinder {
    private PrivateAdapter$PrivateHolder target;

    @UiThread
    public PrivateAdapter$PrivateHolder_ViewBinding(PrivateAdapter$PrivateHolder target, View source) {
        this.target = target;

        target.ivMedia = Utils.findRequiredViewAsType(source, R.id.iv_media, "field 'ivMedia'", ImageView.class);
        // checkBlur is declared as a plain View, so no type check or cast is needed.
        target.checkBlur = Utils.findRequiredView(source, R.id.check_blur, "field 'checkBlur'");
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        PrivateAdapter$PrivateHolder target = this.target;
        // Because target is nulled before the fields, a repeated unbind throws rather than
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMedia = null;
        target.checkBlur = null;
        target.ivCheck = null;
    }
}
