/*
 * Connects ChooseStorageActivity's toolbar, its two space labels and its two storage rows to the
 * activity's fields and click handling. The constructor looks up every view as required and
 * attaches a listener to each row that carries both this binding and the target. unbind clears
 * those fields and detaches the listeners so the views no longer refer back to the activity.
 */
package com.pridatix.videodownloader;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import unnamed.PhoneClickListener;
import unnamed.SdCardClickListener;

public class ChooseStorageActivity_ViewBinding implements Unbinder {
    private ChooseStorageActivity target;
    private View phoneView;
    private View sdCardView;

    @UiThread
    public ChooseStorageActivity_ViewBinding(ChooseStorageActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_space, "field 'tvPhone'", TextView.class);
        target.tvSDCard = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_space, "field 'tvSDCard'", TextView.class);
        // Both rows lead to the activity's choosePath handler, which tells them apart by view id.
        phoneView = Utils.findRequiredView(source, R.id.rl_phone, "method 'choosePath'");
        phoneView.setOnClickListener(new PhoneClickListener(this, target));
        sdCardView = Utils.findRequiredView(source, R.id.rl_sdcard, "method 'choosePath'");
        sdCardView.setOnClickListener(new SdCardClickListener(this, target));
    }

    @Override
    public void unbind() {
        target.mToolbar = null;
        target.tvPhone = null;
        target.tvSDCard = null;
        target = null;
        // Removing the listeners drops their references to the binding and the activity.
        phoneView.setOnClickListener(null);
        phoneView = null;
        sdCardView.setOnClickListener(null);
        sdCardView = null;
    }


}
