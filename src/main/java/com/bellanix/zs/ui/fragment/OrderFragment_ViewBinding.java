/*
 * Binds the fragment's order list: the constructor finds the required rv_order view as a
 * SwipeMenuRecyclerView and stores it in the fragment. unbind clears that field.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'order'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
  }
}
