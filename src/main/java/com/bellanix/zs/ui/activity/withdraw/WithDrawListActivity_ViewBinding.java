/*
 * Binds the tab strip, view pager and title of WithDrawListActivity to their views and clears them
 * on unbind; it registers no click listeners. Every lookup is required, so a missing id fails when
 * binding.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;

public class WithDrawListActivity_ViewBinding implements Unbinder {
  private WithDrawListActivity target;

  @UiThread
  public WithDrawListActivity_ViewBinding(WithDrawListActivity target) {
    // With no explicit root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawListActivity_ViewBinding(WithDrawListActivity target, View source) {
    this.target = target;

    target.stb = Utils.findRequiredViewAsType(source, R.id.stb_withdraw, "field 'stb'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_withdraw, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stb = null;
    target.viewPager = null;
    target.title = null;
  }
}
