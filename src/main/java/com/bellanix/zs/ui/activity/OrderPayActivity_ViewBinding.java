/*
 * Connects an OrderPayActivity to the views of its layout and later releases them. The constructor
 * finds each required view by id under a root view and stores it in the matching activity field.
 * It then sends clicks on the pay, add-address and edit-address views to payClick. unbind clears
 * those fields and listeners and throws if it is called a second time.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what rejects a second unbind.
   */
  private OrderPayActivity target;

  /**
   * The three view fields are kept only so unbind can detach the click listeners set on them.
   */
  private View view2131297894;

  private View view2131297315;

  private View view2131297900;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or its view is not of the named class; the quoted
    // text names the field in the error.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'goodsRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.payCount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_count, "field 'payCount'", TextView.class);
    target.payDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_discount, "field 'payDiscount'", TextView.class);
    target.emptyAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_empty, "field 'emptyAdd'", ConstraintLayout.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.pay_address_content, "field 'addressContent'", ConstraintLayout.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'addName'", TextView.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'addPhone'", TextView.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'addAddress'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'payType'", RadioGroup.class);
    // The click views get no activity field; each one routes to payClick, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_payfororder, "method 'payClick'");
    view2131297894 = view;
    // The debounced listener drops a click that arrives before the previous one is handled, so a
    // quick double tap on pay calls payClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'payClick'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_edit, "method 'payClick'");
    view2131297900 = view;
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
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above.
    this.target = null;

    target.goodsRv = null;
    target.title = null;
    target.payCount = null;
    target.payDiscount = null;
    target.emptyAdd = null;
    target.addressContent = null;
    target.addName = null;
    target.addPhone = null;
    target.addAddress = null;
    target.payType = null;

    // The listeners hold the activity, so detaching them drops that link from the views.
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
  }
}
