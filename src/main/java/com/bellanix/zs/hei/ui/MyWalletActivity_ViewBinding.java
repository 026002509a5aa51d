/*
 * Binds three fields of MyWalletActivity by id and gives three views debounced click listeners
 * that all forward to walletClick. Those three views are kept in fields so that unbind can remove
 * their listeners as well as clear the bound fields. Binding with only the activity searches its
 * window's decor view, so the content view must be set first. After unbind, target is null, and a
 * second unbind throws IllegalStateException.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Each of these view fields is kept only so that unbind can detach its click listener.
   */
  private View view7f090654;

  private View view7f090643;

  private View view7f0901d9;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_rv, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'balance'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // findRequiredView fails and names the quoted method if the id is missing from the layout.
    view7f090654 = Utils.findRequiredView(source, R.id.tv_wallet_add, "method 'walletClick'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and passes
    // the click on through doClick.
    view7f090654.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick(p0);
      }
    });
    view7f090643 = Utils.findRequiredView(source, R.id.tv_user_extract, "method 'walletClick'");
    view7f090643.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick(p0);
      }
    });
    view7f0901d9 = Utils.findRequiredView(source, R.id.iv_title_back, "method 'walletClick'");
    view7f0901d9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above rejects any later call.
    this.target = null;

    target.recyclerView = null;
    target.balance = null;
    target.title = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity after unbind.
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
