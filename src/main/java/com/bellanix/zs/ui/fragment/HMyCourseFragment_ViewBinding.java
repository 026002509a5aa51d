/*
 * Assigns HMyCourseFragment's annotated view fields from a source view and puts a debouncing click
 * listener on ll_see_video that calls onViewClicked. unbind clears the fields and removes that
 * listener.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HMyCourseFragment_ViewBinding implements Unbinder {
  private HMyCourseFragment target;

  /**
   * Kept so that unbind can detach the click listener added in the constructor.
   */
  private View view7f090262;

  @UiThread
  public HMyCourseFragment_ViewBinding(final HMyCourseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has the
    // wrong type.
    target.course = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'course'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_see_video, "field 'llSeeVideo' and method 'onViewClicked'");
    target.llSeeVideo = Utils.castView(view, R.id.ll_see_video, "field 'llSeeVideo'", LinearLayout.class);
    view7f090262 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_couse_title, "field 'tvCouseTitle'", TextView.class);
    target.tvCouseTime = Utils.findRequiredViewAsType(source, R.id.tv_couse_time, "field 'tvCouseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HMyCourseFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course = null;
    target.empty = null;
    target.llSeeVideo = null;
    target.tvCouseTitle = null;
    target.tvCouseTime = null;

    view7f090262.setOnClickListener(null);
    view7f090262 = null;
  }
}
