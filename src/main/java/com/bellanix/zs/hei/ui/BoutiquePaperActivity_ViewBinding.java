/*
 * Connects the list, the refresh layout and the title-bar views of BoutiquePaperActivity to its
 * fields by id. initView uses all four, so binding must happen first. unbind sets them to null
 * again.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BoutiquePaperActivity_ViewBinding implements Unbinder {
  private BoutiquePaperActivity target;

  @UiThread
  public BoutiquePaperActivity_ViewBinding(BoutiquePaperActivity target) {
    // Searches the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiquePaperActivity_ViewBinding(BoutiquePaperActivity target, View source) {
    this.target = target;

    // Each lookup fails and names the quoted field if the id is missing or the view has another
    // type.
    target.content = Utils.findRequiredViewAsType(source, R.id.boutique_rv, "field 'content'", SwipeMenuRecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'back'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_boutique, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiquePaperActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.back = null;
    target.title = null;
    target.swipeRefreshLayout = null;
  }
}
