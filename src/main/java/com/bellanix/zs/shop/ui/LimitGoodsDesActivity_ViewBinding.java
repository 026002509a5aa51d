/*
 * Wires a LimitGoodsDesActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to four more
 * views, and all four forward to the activity's onLimitClick. Those four clickable views are kept
 * in fields so that unbind can later detach their listeners. unbind may run only once; it clears
 * the activity's view fields and listeners so the views no longer point back to the activity.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.CountDownView;

public class LimitGoodsDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private LimitGoodsDesActivity target;

  private View viewGbdesBack;

  private View viewShareGb;

  private View viewOwnBuy;

  private View viewGroupBuy;

  @UiThread
  public LimitGoodsDesActivity_ViewBinding(LimitGoodsDesActivity target) {
    // The window's decor view is the root for every lookup, so each id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitGoodsDesActivity_ViewBinding(final LimitGoodsDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_gb_cover, "field 'cover'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_ltdes_price, "field 'price'", TextView.class);
    target.oprice = Utils.findRequiredViewAsType(source, R.id.tv_ldes_price, "field 'oprice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_disprice_gbdes, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_oprice_gbdes_temp, "field 'tag'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.web_gbdes, "field 'des'", WebView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
    // All four clickable views share the one handler, so onLimitClick must tell them apart by the
    // id of the clicked view; the debouncing listener briefly ignores repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_gbdes_back, "method 'onLimitClick'");
    viewGbdesBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLimitClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_gb, "method 'onLimitClick'");
    viewShareGb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLimitClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_own_buy, "method 'onLimitClick'");
    viewOwnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLimitClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_buy, "method 'onLimitClick'");
    viewGroupBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLimitClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGoodsDesActivity target = this.target;
    // The first call sets target to null below, so a repeat call fails here instead of running the
    // teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.price = null;
    target.oprice = null;
    target.title = null;
    target.tag = null;
    target.des = null;
    target.countDownView = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture target, no longer keep the activity reachable through these views.
    viewGbdesBack.setOnClickListener(null);
    viewGbdesBack = null;
    viewShareGb.setOnClickListener(null);
    viewShareGb = null;
    viewOwnBuy.setOnClickListener(null);
    viewOwnBuy = null;
    viewGroupBuy.setOnClickListener(null);
    viewGroupBuy = null;
  }
}
