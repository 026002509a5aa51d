/*
 * Looks up the six views LimitAreaActivity uses: the cart label, state label, countdown, tab
 * strip, pager and past-sessions link. It assigns them to the activity's fields, and unbind sets
 * the same six fields back to null.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.CountDownView;

public class LimitAreaActivity_ViewBinding implements Unbinder {
  private LimitAreaActivity target;

  @UiThread
  public LimitAreaActivity_ViewBinding(LimitAreaActivity target) {
    // Defaults the root to the activity's decor view, so ids anywhere in its layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitAreaActivity_ViewBinding(LimitAreaActivity target, View source) {
    this.target = target;

    target.cart = Utils.findRequiredViewAsType(source, R.id.tv_title_cart, "field 'cart'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_seckill_state, "field 'state'", TextView.class);
    // Each lookup checks both that the id exists and that the view is of the stated class. If
    // either check fails, the error names the field.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.rv_larea_tag, "field 'tag'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_larea, "field 'viewPager'", ViewPager.class);
    target.past = Utils.findRequiredViewAsType(source, R.id.tv_seckill_ed, "field 'past'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitAreaActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cart = null;
    target.state = null;
    target.countDownView = null;
    target.tag = null;
    target.viewPager = null;
    target.past = null;
  }
}
