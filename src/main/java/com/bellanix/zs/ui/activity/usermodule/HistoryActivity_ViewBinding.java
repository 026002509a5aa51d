/*
 * Connects HistoryActivity's name, course and empty fields to their views in the layout and clears
 * them again on unbind. Every lookup is required, so a layout lacking one of these ids fails when
 * binding instead of leaving a null field.
 */
package com.bellanix.zs.ui.activity.usermodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // With no explicit root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'name'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.rv_load_more, "field 'course'", SwipeMenuRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty_collect, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.course = null;
    target.empty = null;
  }
}
