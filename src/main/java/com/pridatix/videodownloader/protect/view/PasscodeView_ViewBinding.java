/*
 * Binds the four indicator views of a PasscodeView into its list field in passcode_1 to passcode_4
 * order and clears that field on unbind; a missing id in the layout fails at bind time.
 */
package com.pridatix.videodownloader.protect.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;


public class PasscodeView_ViewBinding implements Unbinder {
  private PasscodeView target;

  @UiThread
  public PasscodeView_ViewBinding(PasscodeView target, View source) {
    this.target = target;

    target.passcodeViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.passcode_1, "field 'passcodeViews'"),
        Utils.findRequiredView(source, R.id.passcode_2, "field 'passcodeViews'"),
        Utils.findRequiredView(source, R.id.passcode_3, "field 'passcodeViews'"),
        Utils.findRequiredView(source, R.id.passcode_4, "field 'passcodeViews'")});
  }

  @Override
  public void unbind() {
    PasscodeView target = this.target;
    // Calling unbind twice throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passcodeViews = null;
  }
}
