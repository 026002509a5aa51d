/*
 * Finds the tab strip, pager, title text and edit text under a source view and stores them in
 * MyCollectActivity's fields, without attaching any listeners. unbind nulls those four fields and
 * throws if it is called again.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no source given, the search starts at the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.collect = Utils.findRequiredViewAsType(source, R.id.st_collect, "field 'collect'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.collect_vp, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields need to be cleared, because this binding never attaches click listeners.
    target.collect = null;
    target.viewPager = null;
    target.title = null;
    target.edit = null;
  }
}
