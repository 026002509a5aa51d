/*
 * Connects PayBankActivity's fields to the views in its layout and routes clicks on the back
 * button, both payment options and the pay button to onViewClicked. The constructor looks up each
 * view by ID, keeps the clickable ones, and attaches a debouncing listener to each. unbind
 * reverses this: it nulls the activity's fields, removes those listeners and drops its own
 * references. Bindings can be cleared once; a second unbind throws IllegalStateException.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class PayBankActivity_ViewBinding implements Unbinder {
  private PayBankActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these four views.
   */
  private View ivTitleBackView;
  private View rlAlipayView;
  private View rlWechatView;
  private View tvPayView;

  @UiThread
  public PayBankActivity_ViewBinding(PayBankActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBankActivity_ViewBinding(final PayBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from the layout, putting the description
    // string in the message; castView does the same when the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", FrameLayout.class);
    ivTitleBackView = view;
    // The debouncing listener ignores a click that comes before clicks are re-enabled on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvCagetory = Utils.findRequiredViewAsType(source, R.id.tv_cagetory, "field 'tvCagetory'", TextView.class);
    // The indicator views are declared as plain View, so they need no cast.
    target.viewAlipay = Utils.findRequiredView(source, R.id.view_alipay, "field 'viewAlipay'");
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewWecaht = Utils.findRequiredView(source, R.id.view_wecaht, "field 'viewWecaht'");
    view = Utils.findRequiredView(source, R.id.rl_wecaht, "field 'rlWecaht' and method 'onViewClicked'");
    target.rlWecaht = Utils.castView(view, R.id.rl_wecaht, "field 'rlWecaht'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_PayMoney, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBankActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvProject = null;
    target.tvCagetory = null;
    target.viewAlipay = null;
    target.rlAlipay = null;
    target.viewWecaht = null;
    target.rlWecaht = null;
    target.tvPay = null;
    target.tvMoney = null;
    target.tvPayMoney = null;

    // Removing the listeners drops their references back to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
