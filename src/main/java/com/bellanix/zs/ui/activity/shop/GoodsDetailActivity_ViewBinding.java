/*
 * Connects GoodsDetailActivity's annotated fields and its goodsClick handler to views found in a
 * root view. The constructor assigns the pager, the nine labels and the collect icon, then gives
 * six clickable views listeners that forward to goodsClick. Those six views are kept in fields so
 * that unbind can remove their listeners later. unbind nulls every field it touched and throws if
 * it is called twice.
 */
package com.bellanix.zs.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.HackyViewPager;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View backView;
  private View desMoreView;
  private View customerView;
  private View cartView;
  private View addCartView;
  private View buyView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a HackyViewPager. The quoted description names the
    // field in that error.
    target.hackyViewPager = Utils.findRequiredViewAsType(source, R.id.v_goods_details_cover, "field 'hackyViewPager'", HackyViewPager.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
    target.yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'yj'", TextView.class);
    target.goodsInfoName = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_name, "field 'goodsInfoName'", TextView.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_gg, "field 'gg'", TextView.class);
    target.yxq = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_yxq, "field 'yxq'", TextView.class);
    target.sccj = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_sccj, "field 'sccj'", TextView.class);
    target.pzwh = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_pzwh, "field 'pzwh'", TextView.class);
    // collect is bound only as a field, with no click listener here. Its taps are handled by the
    // listener that initListener sets.
    target.collect = Utils.findRequiredViewAsType(source, R.id.iv_goods_collect, "field 'collect'", ImageView.class);
    // Each clickable view is stored so that unbind can reach it again.
    view = Utils.findRequiredView(source, R.id.iv_goods_back, "method 'goodsClick'");
    backView = view;
    // The debouncing listener drops clicks that arrive while one is already being dispatched. This
    // keeps a fast double tap on add-cart from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_des_more, "method 'goodsClick'");
    desMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_customer, "method 'goodsClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_cart, "method 'goodsClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_addcart, "method 'goodsClick'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_buy, "method 'goodsClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.hackyViewPager = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.yj = null;
    target.goodsInfoName = null;
    target.gg = null;
    target.yxq = null;
    target.sccj = null;
    target.pzwh = null;
    target.collect = null;

    // Removing the listeners breaks the link from each view back to the activity through
    // goodsClick's forwarding listener.
    backView.setOnClickListener(null);
    backView = null;
    desMoreView.setOnClickListener(null);
    desMoreView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
