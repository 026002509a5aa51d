/*
 * Binds the name and account inputs of AlipayWithDrawActivity and routes clicks on the submit
 * button and the back icon to its alipayClick method, which tells them apart by view id. The
 * clicked views are kept in fields so that unbind can detach their listeners as well as clearing
 * the target's fields.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class AlipayWithDrawActivity_ViewBinding implements Unbinder {
  private AlipayWithDrawActivity target;

  private View view7f090662;

  private View view7f0901d9;

  @UiThread
  public AlipayWithDrawActivity_ViewBinding(AlipayWithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayWithDrawActivity_ViewBinding(final AlipayWithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'name'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_alipay_submit, "method 'alipayClick'");
    view7f090662 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling alipayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'alipayClick'");
    view7f0901d9 = view;
    // The back icon shares alipayClick; its id falls to the default branch there, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayWithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.account = null;

    // Listeners are removed too, so these views stop calling into the activity once it is unbound.
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
