/*
 * Looks up the title text, the refresh layout and the order list by id in a MyGroupBuyActivity's
 * view tree and assigns them to its fields. unbind clears those fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupBuyActivity_ViewBinding implements Unbinder {
  private MyGroupBuyActivity target;

  @UiThread
  public MyGroupBuyActivity_ViewBinding(MyGroupBuyActivity target) {
    // The window's decor view is the search root, so the ids are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupBuyActivity_ViewBinding(MyGroupBuyActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gb, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupBuyActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
