/*
 * Connects ShopIncomeFragment to its layout. The constructor finds each required view by id and
 * stores it in the fragment. It attaches debouncing click listeners to the detail view and the
 * withdraw view, and both forward to incomeClick. It keeps those two views in its own fields so
 * unbind can detach the listeners. unbind clears the fragment's fields and listeners, and a second
 * call throws.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class ShopIncomeFragment_ViewBinding implements Unbinder {
  private ShopIncomeFragment target;

  /**
   * Kept so unbind can remove its click listener; the fragment's own field is nulled first.
   */
  private View mxView;
  /**
   * The withdraw view has no field in the fragment, so this is the only reference to it.
   */
  private View pickupView;

  @UiThread
  public ShopIncomeFragment_ViewBinding(final ShopIncomeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mx field and the click binding, hence the combined description
    // used in the error message.
    view = Utils.findRequiredView(source, R.id.tv_shop_income_mx, "field 'mx' and method 'incomeClick'");
    target.mx = Utils.castView(view, R.id.tv_shop_income_mx, "field 'mx'", TextView.class);
    mxView = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first has
    // been handled, then passes the view on to incomeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incomeClick(p0);
      }
    });
    target.income = Utils.findRequiredViewAsType(source, R.id.tv_shop_income_count, "field 'income'", TextView.class);
    target.bk = Utils.findRequiredViewAsType(source, R.id.tv_income_bk, "field 'bk'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'phone'", TextView.class);
    target.incomeCount = Utils.findRequiredViewAsType(source, R.id.tv_income_count, "field 'incomeCount'", TextView.class);
    target.ytx = Utils.findRequiredViewAsType(source, R.id.tv_shop_ytx, "field 'ytx'", TextView.class);
    target.txz = Utils.findRequiredViewAsType(source, R.id.tv_income_txz, "field 'txz'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_account_book, "field 'account'", TextView.class);
    // Only a click target: incomeClick matches this id to open the withdraw screen.
    view = Utils.findRequiredView(source, R.id.tv_pickup, "method 'incomeClick'");
    pickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incomeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIncomeFragment target = this.target;
    // The target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mx = null;
    target.income = null;
    target.bk = null;
    target.phone = null;
    target.incomeCount = null;
    target.ytx = null;
    target.txz = null;
    target.account = null;

    // Listeners are removed so the views no longer hold callbacks into the unbound fragment.
    mxView.setOnClickListener(null);
    mxView = null;
    pickupView.setOnClickListener(null);
    pickupView = null;
  }
}
