/*
 * Copies the activity's tip text, passcode indicator, dial pad and back button from a root view
 * into its fields and attaches the back-button click listener; unbind undoes all of it.
 */
package com.pridatix.videodownloader.protect.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.view.DialpadView;
import com.pridatix.videodownloader.protect.view.PasscodeView;

import unnamed.BackButtonClickListener;

public class PasswordCreatorActivity_ViewBinding implements Unbinder {
    private PasswordCreatorActivity target;

    private View btnBackView;

    @UiThread
    public PasswordCreatorActivity_ViewBinding(PasswordCreatorActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.tvLockTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_tip, "field 'tvLockTip'", TextView.class);
        target.passcodeView = Utils.findRequiredViewAsType(source, R.id.passcode_view, "field 'passcodeView'", PasscodeView.class);
        target.dialpadView = Utils.findRequiredViewAsType(source, R.id.dialpad_view, "field 'dialpadView'", DialpadView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // The back view is kept so unbind can detach its listener after the target's fields are
        // cleared.
        btnBackView = view;
        view.setOnClickListener(new BackButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        PasswordCreatorActivity target = this.target;
        // Because target is cleared first, a second unbind fails instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLockTip = null;
        target.passcodeView = null;
        target.dialpadView = null;
        target.btnBack = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }

}
