/*
 * Fills the two view fields of PayStateActivity from its layout and clears them again. The
 * one-argument constructor searches the window's decor view and the two-argument one searches any
 * given root. A lookup throws when an id is missing. unbind nulls the fields and may run once
 * only.
 */
package com.bellanix.zs.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class PayStateActivity_ViewBinding implements Unbinder {
  private PayStateActivity target;

  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target, View source) {
    this.target = target;

    target.payShow = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'payShow'", ImageView.class);
    target.payState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'payState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStateActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payShow = null;
    target.payState = null;
  }
}
