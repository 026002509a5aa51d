/*
 * Wires GoodsPayActivity to its layout. The constructor looks up each view the activity uses,
 * stores it in the matching field, and gives the pay, add-address and edit views click listeners
 * that all call payClick. unbind clears the fields and removes those listeners.
 */
package com.bellanix.zs.shop.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.NumberButton;

public class GoodsPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private GoodsPayActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewPayForOrder;
  private View viewAddAddress;
  private View viewOrderEdit;

  @UiThread
  public GoodsPayActivity_ViewBinding(GoodsPayActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPayActivity_ViewBinding(final GoodsPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field, so a layout mismatch fails here rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.emptyAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_empty, "field 'emptyAdd'", ConstraintLayout.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.pay_address_content, "field 'addressContent'", ConstraintLayout.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'addName'", TextView.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'addPhone'", TextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'addAddress'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_discount, "field 'totalPrice'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'payType'", RadioGroup.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_item, "field 'goodsName'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_item, "field 'goodsCount'", NumberButton.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_item, "field 'goodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payfororder, "method 'payClick'");
    viewPayForOrder = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run,
    // which keeps rapid repeated taps from each reaching payClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'payClick'");
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_edit, "method 'payClick'");
    viewOrderEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPayActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emptyAdd = null;
    target.addressContent = null;
    target.addName = null;
    target.addPhone = null;
    target.addAddress = null;
    target.totalPrice = null;
    target.payType = null;
    target.goodsName = null;
    target.goodsCount = null;
    target.goodsPrice = null;

    // Listeners are removed so these views no longer hold callbacks that refer to the activity.
    viewPayForOrder.setOnClickListener(null);
    viewPayForOrder = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewOrderEdit.setOnClickListener(null);
    viewOrderEdit = null;
  }
}
