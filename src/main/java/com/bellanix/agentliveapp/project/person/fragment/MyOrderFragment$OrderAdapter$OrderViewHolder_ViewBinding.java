/*
 * Finds the eight views of one order row inside that row's item view, stores them on an
 * OrderViewHolder, and clears those fields again on unbind. No click listeners are set, so unbind
 * only has to null the fields.
 */
package com.bellanix.agentliveapp.project.person.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class MyOrderFragment$OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MyOrderFragment.OrderAdapter.OrderViewHolder target;

  /**
   * The row's root view is passed in as the source. Each id must exist under it, or the lookup
   * fails with the field description as its message.
   */
  @UiThread
  public MyOrderFragment$OrderAdapter$OrderViewHolder_ViewBinding(
      MyOrderFragment.OrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.myorderNum = Utils.findRequiredViewAsType(source, R.id.myorderNum, "field 'myorderNum'", TextView.class);
    target.myorderStatus = Utils.findRequiredViewAsType(source, R.id.myorderStatus, "field 'myorderStatus'", TextView.class);
    target.myorderContent = Utils.findRequiredViewAsType(source, R.id.myorderContent, "field 'myorderContent'", LinearLayout.class);
    target.myorderProductNum = Utils.findRequiredViewAsType(source, R.id.myorderProductNum, "field 'myorderProductNum'", TextView.class);
    target.myorderPrice = Utils.findRequiredViewAsType(source, R.id.myorderPrice, "field 'myorderPrice'", TextView.class);
    target.myorderCancel = Utils.findRequiredViewAsType(source, R.id.myorderCancel, "field 'myorderCancel'", TextView.class);
    target.myorderPay = Utils.findRequiredViewAsType(source, R.id.myorderPay, "field 'myorderPay'", TextView.class);
    target.operation = Utils.findRequiredViewAsType(source, R.id.operation, "field 'operation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment.OrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.myorderNum = null;
    target.myorderStatus = null;
    target.myorderContent = null;
    target.myorderProductNum = null;
    target.myorderPrice = null;
    target.myorderCancel = null;
    target.myorderPay = null;
    target.operation = null;
  }
}
