/*
 * Binds a NewsMoreFragment2's recycler view and refresh layout from its root view in the
 * constructor, and sets both fields back to null in unbind.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NewsMoreFragment2_ViewBinding implements Unbinder {
  private NewsMoreFragment2 target;

  @UiThread
  public NewsMoreFragment2_ViewBinding(NewsMoreFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.more = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'more'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMoreFragment2 target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.mRefreshLayout = null;
  }
}
