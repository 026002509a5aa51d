/*
 * Finds the title, order code, total and pay-type group under a source view and stores them in
 * OidPayActivity's fields. It also makes tv_pay_submit call payClick through a debouncing
 * listener. unbind clears the fields, detaches that listener, and throws if it is called again.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class OidPayActivity_ViewBinding implements Unbinder {
  private OidPayActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener.
   */
  private View view2131297723;

  @UiThread
  public OidPayActivity_ViewBinding(OidPayActivity target) {
    // With no source given, the search starts at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OidPayActivity_ViewBinding(final OidPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'code'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'total'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'payType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "method 'payClick'");
    view2131297723 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls payClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // payClick takes no arguments, so the clicked view is not passed on.
        target.payClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OidPayActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.code = null;
    target.total = null;
    target.payType = null;

    // Detaching the listener drops the view's reference to the listener, and that listener holds
    // the activity.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
  }
}
