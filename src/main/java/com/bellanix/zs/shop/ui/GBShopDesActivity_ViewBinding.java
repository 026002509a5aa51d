/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the
 * group-buy and buy-alone layouts to gbClick. The one-argument constructor searches from the
 * window's decor view, so it must run after the activity's layout has been set. Each required
 * lookup throws if the id is missing or the view has the wrong type. unbind clears every bound
 * field and removes both click listeners; a second call throws.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class GBShopDesActivity_ViewBinding implements Unbinder {
  private GBShopDesActivity target;

  /**
   * Kept so unbind can remove the listener it added.
   */
  private View groupBuyClickView;

  private View ownBuyClickView;

  @UiThread
  public GBShopDesActivity_ViewBinding(GBShopDesActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GBShopDesActivity_ViewBinding(final GBShopDesActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error message thrown when the view is missing or has
    // another type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_gb_cover, "field 'cover'", ImageView.class);
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.tv_gbdes_title, "field 'cTitle'", TextView.class);
    target.major = Utils.findRequiredViewAsType(source, R.id.tv_major_gbdes, "field 'major'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher_gbdes, "field 'teacher'", TextView.class);
    target.titleSub = Utils.findRequiredViewAsType(source, R.id.tv_titlesub_gbdes, "field 'titleSub'", TextView.class);
    target.titleDes = Utils.findRequiredViewAsType(source, R.id.tv_count_gbdes, "field 'titleDes'", TextView.class);
    target.disprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice_gbdes, "field 'disprice'", TextView.class);
    target.oprice = Utils.findRequiredViewAsType(source, R.id.tv_oprice_gbdes, "field 'oprice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_number_gbdes, "field 'number'", TextView.class);
    target.gb = Utils.findRequiredViewAsType(source, R.id.rv_gb, "field 'gb'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.web_gbdes, "field 'viewPager'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_gbdes_back, "field 'back'", ImageView.class);
    target.bottomdisprice = Utils.findRequiredViewAsType(source, R.id.tv_des_disprice, "field 'bottomdisprice'", TextView.class);
    target.bottomoprice = Utils.findRequiredViewAsType(source, R.id.tv_des_oprice, "field 'bottomoprice'", TextView.class);
    // This layout is both stored in the group field and wired to gbClick, so it is found once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.ll_group_buy, "field 'group' and method 'gbClick'");
    target.group = Utils.castView(view, R.id.ll_group_buy, "field 'group'", LinearLayout.class);
    groupBuyClickView = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a double tap does not open two payment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gbClick(p0);
      }
    });
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", TextView.class);
    target.clGbBuy = Utils.findRequiredViewAsType(source, R.id.clGbBuy, "field 'clGbBuy'", ConstraintLayout.class);
    target.tvGbPlay = Utils.findRequiredViewAsType(source, R.id.tv_gb_play, "field 'tvGbPlay'", TextView.class);
    // The buy-alone layout has no field; it only gets the click handler.
    view = Utils.findRequiredView(source, R.id.ll_own_buy, "method 'gbClick'");
    ownBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gbClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GBShopDesActivity target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.cTitle = null;
    target.major = null;
    target.teacher = null;
    target.titleSub = null;
    target.titleDes = null;
    target.disprice = null;
    target.oprice = null;
    target.number = null;
    target.gb = null;
    target.viewPager = null;
    target.back = null;
    target.bottomdisprice = null;
    target.bottomoprice = null;
    target.group = null;
    target.callPhone = null;
    target.clGbBuy = null;
    target.tvGbPlay = null;

    // Removing the listeners drops their references to the activity along with the views.
    groupBuyClickView.setOnClickListener(null);
    groupBuyClickView = null;
    ownBuyClickView.setOnClickListener(null);
    ownBuyClickView = null;
  }
}
