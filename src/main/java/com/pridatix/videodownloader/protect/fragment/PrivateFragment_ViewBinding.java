/*
 * Connects PrivateFragment's view fields to the matching views in its layout and sends clicks on
 * the set-password button to a BackButtonListener. The constructor looks up each required view by
 * id and assigns it to the fragment. unbind nulls those fields and detaches the listener, and a
 * second call throws.
 */
package com.pridatix.videodownloader.protect.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;
import com.pridatix.videodownloader.protect.view.DialpadView;
import com.pridatix.videodownloader.protect.view.PasscodeView;

import unnamed.BackButtonListener;

public class PrivateFragment_ViewBinding implements Unbinder {
    private PrivateFragment target;
    /**
     * Kept so unbind can remove the click listener.
     */
    private View btnSetPassword;

    @UiThread
    public PrivateFragment_ViewBinding(final PrivateFragment target, View view) {
        this.target = target;
        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvLockTip = Utils.findRequiredViewAsType(view, R.id.tv_lock_tip, "field 'tvLockTip'", TextView.class);
        target.passcodeView = Utils.findRequiredViewAsType(view, R.id.passcode_view, "field 'passcodeView'", PasscodeView.class);
        target.dialpadView = Utils.findRequiredViewAsType(view, R.id.dialpad_view, "field 'dialpadView'", DialpadView.class);
        target.groupDialpad = Utils.findRequiredView(view, R.id.group_dialpad, "field 'groupDialpad'");
        target.groupSetPassword = Utils.findRequiredView(view, R.id.group_set_password, "field 'groupSetPassword'");
        target.rvPrivate = Utils.findRequiredViewAsType(view, R.id.rv_private, "field 'rvPrivate'", RecyclerView.class);
        // The button is not stored in the fragment; the description string names
        // onBtnSetPasswordClicked, and the listener gets this binding and the fragment.
        View setPasswordView = Utils.findRequiredView(view, R.id.btn_set_the_password, "method 'onBtnSetPasswordClicked'");
        btnSetPassword = setPasswordView;
        setPasswordView.setOnClickListener(new BackButtonListener(this, target));
    }

    @Override
    public void unbind() {
        PrivateFragment target = this.target;
        // A target already cleared means unbind ran before, so a second call fails instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty = null;
        target.tvLockTip = null;
        target.passcodeView = null;
        target.dialpadView = null;
        target.groupDialpad = null;
        target.groupSetPassword = null;
        target.rvPrivate = null;

        btnSetPassword.setOnClickListener(null);
        btnSetPassword = null;
    }
}
