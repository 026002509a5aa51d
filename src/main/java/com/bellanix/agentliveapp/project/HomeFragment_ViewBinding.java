/*
 * Connects HomeFragment's title, cart count, list and pull-to-load layout to its fields. Clicks on
 * the type selector and the share icon go to onViewClicked. Both clickable views are kept here, so
 * unbind can detach their listeners.
 */
package com.bellanix.agentliveapp.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.bellanix.rllibrary.SwipeToLoadLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvSelectTypeView;

  private View ivShareView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvShopcartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The RecyclerView field is looked up under R.id.swipe_target, not under an id named after the
    // field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvContent'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // findRequiredView then castView: the raw view receives the listener and the cast one fills
    // the field. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon gets no field. It is bound only for its click, and p0 tells onViewClicked
    // which view was pressed.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcartNum = null;
    target.tvTitle = null;
    target.rvContent = null;
    target.swipeToLoadLayout = null;
    target.tvSelectType = null;

    // Listeners are removed before the references are dropped. Each listener holds the fragment,
    // so a view left with one could still call onViewClicked after unbind.
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
