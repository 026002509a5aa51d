/*
 * Connects GoodsPastActivity's recyclerView and empty fields to views in the activity's layout,
 * and sets them back to null on unbind.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GoodsPastActivity_ViewBinding implements Unbinder {
  private GoodsPastActivity target;

  @UiThread
  public GoodsPastActivity_ViewBinding(GoodsPastActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPastActivity_ViewBinding(GoodsPastActivity target, View source) {
    this.target = target;

    // The lookup fails with a message naming the field if the id is missing or the view is of
    // another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPastActivity target = this.target;
    // Unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
  }
}
