/*
 * Connects an OrderDetailActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by id under a root view, casts it and stores it in a
 * field of the activity. It then hooks four clickable views so that each click is passed to the
 * activity's orderDesClick together with the clicked view. unbind reverses all of this: it clears
 * every field it set and removes the four click listeners, so it can succeed only once.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null and uses that null to reject a
   * second call.
   */
  private OrderDetailActivity target;

  /**
   * The four view fields below are kept only so unbind can detach the click listeners set on them
   * in the constructor.
   */
  private View view2131297902;

  private View view2131297881;

  private View view2131297895;

  private View view2131297371;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window; the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or its view is not of the named class;
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.reciver = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name, "field 'reciver'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_order_details_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_order_details_address, "field 'address'", TextView.class);
    target.zk = Utils.findRequiredViewAsType(source, R.id.tv_order_zk, "field 'zk'", TextView.class);
    target.yf = Utils.findRequiredViewAsType(source, R.id.tv_order_yf, "field 'yf'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_od_pay_price, "field 'totalPrice'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'orderCode'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'payTime'", TextView.class);
    target.deliverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_out_time, "field 'deliverTime'", TextView.class);
    target.desGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_des, "field 'desGoods'", RecyclerView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'state'", TextView.class);
    target.noPay = Utils.findRequiredViewAsType(source, R.id.cl_order, "field 'noPay'", ConstraintLayout.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.new_state, "field 'needPay'", ConstraintLayout.class);
    // tv_customer is both stored as refund and given a click listener, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'refund' and method 'orderDesClick'");
    target.refund = Utils.castView(view, R.id.tv_customer, "field 'refund'", TextView.class);
    view2131297902 = view;
    // The debouncing listener drops a further click that arrives before the pending one is
    // handled, so a quick double tap calls orderDesClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDesClick(p0);
      }
    });
    // tv_pay, tv_order_cancel and iv_title_back get no field. Their clicks also go to
    // orderDesClick, whose only input about which view was tapped is the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'orderDesClick'");
    view2131297881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "method 'orderDesClick'");
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'orderDesClick'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDesClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Nulls each view field so the activity no longer holds these views once unbound.
    target.title = null;
    target.reciver = null;
    target.edit = null;
    target.phone = null;
    target.address = null;
    target.zk = null;
    target.yf = null;
    target.totalPrice = null;
    target.orderCode = null;
    target.payTime = null;
    target.deliverTime = null;
    target.desGoods = null;
    target.state = null;
    target.noPay = null;
    target.needPay = null;
    target.refund = null;

    // Each listener holds the activity as its target, so it is removed before the view reference
    // is dropped.
    view2131297902.setOnClickListener(null);
    view2131297902 = null;
    view2131297881.setOnClickListener(null);
    view2131297881 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
  }
}
