/*
 * Connects WithDrawFragment to its layout: the constructor finds the required list and empty-text
 * views by id and stores them in the fragment's fields. unbind nulls both fields and may be called
 * only once.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WithDrawFragment_ViewBinding implements Unbinder {
  private WithDrawFragment target;

  @UiThread
  public WithDrawFragment_ViewBinding(WithDrawFragment target, View source) {
    this.target = target;

    // Both views are required, and each lookup names its field in the error raised when the view
    // is missing from the layout.
    target.root = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'root'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawFragment target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.empty = null;
  }
}
