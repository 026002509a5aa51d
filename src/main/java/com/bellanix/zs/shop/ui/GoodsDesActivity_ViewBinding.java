/*
 * Butter Knife binding for GoodsDesActivity. The constructor assigns each annotated view field
 * from the root view. It also attaches a debouncing click listener that forwards to orderDesClick
 * on each of four views, keeping those views so it can detach them later. unbind clears the
 * fields, removes the listeners and drops the stored views. A second unbind throws.
 */
package com.bellanix.zs.shop.ui;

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

public class GoodsDesActivity_ViewBinding implements Unbinder {
    private GoodsDesActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these four views.
     */
    private View refundView;
    private View payView;
    private View cancelView;
    private View backView;

    @UiThread
    public GoodsDesActivity_ViewBinding(GoodsDesActivity target) {
        // The decor view holds the whole window, so every bound id can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDesActivity_ViewBinding(final GoodsDesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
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
        // tv_customer is both a field and a click source. It is found once, then cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'refund' and method 'orderDesClick'");
        target.refund = Utils.castView(view, R.id.tv_customer, "field 'refund'", TextView.class);
        refundView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been reset, so a quick double tap calls orderDesClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.orderDesClick(clicked);
            }
        });
        // Pay, cancel and back have no field; each is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'orderDesClick'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.orderDesClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "method 'orderDesClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.orderDesClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'orderDesClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.orderDesClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDesActivity target = this.target;
        // A second unbind throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's hold on its views.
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

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the activity.
        refundView.setOnClickListener(null);
        refundView = null;
        payView.setOnClickListener(null);
        payView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
