/*
 * Wires a DialpadView to its inflated children: the constructor finds each button by id, stores
 * the backspace, reset and ordered digit views into the target's fields, and attaches a click
 * listener to all twelve buttons. unbind reverses this by nulling the target's fields, detaching
 * every listener and dropping the stored views. ButterKnife.bind on a DialpadView locates this
 * class by its name and passes the view as both target and source. The per-button view fields
 * exist so unbind can reach the views again.
 */
package com.pridatix.videodownloader.protect.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pridatix.videodownloader.R;

import unnamed.BackspaceClickListener;
import unnamed.Digit0ClickListener;
import unnamed.Digit1ClickListener;
import unnamed.Digit2ClickListener;
import unnamed.Digit3ClickListener;
import unnamed.Digit4ClickListener;
import unnamed.Digit5ClickListener;
import unnamed.Digit6ClickListener;
import unnamed.Digit7ClickListener;
import unnamed.Digit8ClickListener;
import unnamed.Digit9ClickListener;
import unnamed.ResetClickListener;

public class DialpadView_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already cleared.
   */
  private DialpadView target;

  private View viewBackspace;

  private View viewReset;

  private View viewBtn1;

  private View viewBtn2;

  private View viewBtn3;

  private View viewBtn4;

  private View viewBtn5;

  private View viewBtn6;

  private View viewBtn7;

  private View viewBtn8;

  private View viewBtn9;

  private View viewBtn0;

  @UiThread
  public DialpadView_ViewBinding(final DialpadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent, so a layout missing any button fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.btn_backspace, "field 'btnBackspace' and method 'onButtonClicked'");
    // castView also checks the type: btn_backspace must be an ImageView and btn_reset an
    // ImageButton.
    target.btnBackspace = Utils.castView(view, R.id.btn_backspace, "field 'btnBackspace'", ImageView.class);
    viewBackspace = view;
    // Each listener is given this binding and the target; the description strings name
    // onButtonClicked as the method the clicks belong to.
    view.setOnClickListener(new BackspaceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onButtonClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", ImageButton.class);
    viewReset = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    // The digit buttons get no individual target fields; these references serve only to remove the
    // listeners in unbind.
    viewBtn1 = Utils.findRequiredView(source, R.id.btn_1, "method 'onButtonClicked'");
    viewBtn1.setOnClickListener(new Digit1ClickListener(this, target));
    viewBtn2 = Utils.findRequiredView(source, R.id.btn_2, "method 'onButtonClicked'");
    viewBtn2.setOnClickListener(new Digit2ClickListener(this, target));
    viewBtn3 = Utils.findRequiredView(source, R.id.btn_3, "method 'onButtonClicked'");
    viewBtn3.setOnClickListener(new Digit3ClickListener(this, target));
    viewBtn4 = Utils.findRequiredView(source, R.id.btn_4, "method 'onButtonClicked'");
    viewBtn4.setOnClickListener(new Digit4ClickListener(this, target));
    viewBtn5 = Utils.findRequiredView(source, R.id.btn_5, "method 'onButtonClicked'");
    viewBtn5.setOnClickListener(new Digit5ClickListener(this, target));
    viewBtn6 = Utils.findRequiredView(source, R.id.btn_6, "method 'onButtonClicked'");
    viewBtn6.setOnClickListener(new Digit6ClickListener(this, target));
    viewBtn7 = Utils.findRequiredView(source, R.id.btn_7, "method 'onButtonClicked'");
    viewBtn7.setOnClickListener(new Digit7ClickListener(this, target));
    viewBtn8 = Utils.findRequiredView(source, R.id.btn_8, "method 'onButtonClicked'");
    viewBtn8.setOnClickListener(new Digit8ClickListener(this, target));
    viewBtn9 = Utils.findRequiredView(source, R.id.btn_9, "method 'onButtonClicked'");
    viewBtn9.setOnClickListener(new Digit9ClickListener(this, target));
    viewBtn0 = Utils.findRequiredView(source, R.id.btn_0, "method 'onButtonClicked'");
    viewBtn0.setOnClickListener(new Digit0ClickListener(this, target));
    // Built in btn_0 to btn_9 order, which gives DialpadView.btnNumbers its index-equals-digit
    // layout; findRequiredViewAsType has already thrown for any missing view, so the filtered list
    // holds all ten.
    target.btnNumbers = Utils.listFilteringNull(new FontTextView[]{
        Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_6, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_7, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_8, "field 'btnNumbers'", FontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.btn_9, "field 'btnNumbers'", FontTextView.class)});
  }

  @Override
  public void unbind() {
    DialpadView target = this.target;
    // A second unbind fails fast instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's setters dereference these fields, so they must not be called after unbind.
    target.btnBackspace = null;
    target.btnReset = null;
    target.btnNumbers = null;

    // Detaching the listeners stops later clicks from reaching the target once its fields are
    // gone.
    this.viewBackspace.setOnClickListener(null);
    this.viewBackspace = null;
    this.viewReset.setOnClickListener(null);
    this.viewReset = null;
    this.viewBtn1.setOnClickListener(null);
    this.viewBtn1 = null;
    this.viewBtn2.setOnClickListener(null);
    this.viewBtn2 = null;
    this.viewBtn3.setOnClickListener(null);
    this.viewBtn3 = null;
    this.viewBtn4.setOnClickListener(null);
    this.viewBtn4 = null;
    this.viewBtn5.setOnClickListener(null);
    this.viewBtn5 = null;
    this.viewBtn6.setOnClickListener(null);
    this.viewBtn6 = null;
    this.viewBtn7.setOnClickListener(null);
    this.viewBtn7 = null;
    this.viewBtn8.setOnClickListener(null);
    this.viewBtn8 = null;
    this.viewBtn9.setOnClickListener(null);
    this.viewBtn9 = null;
    this.viewBtn0.setOnClickListener(null);
    this.viewBtn0 = null;
  }
}
