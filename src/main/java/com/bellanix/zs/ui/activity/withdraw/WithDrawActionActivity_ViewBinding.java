/*
 * Binds six view fields of WithDrawActionActivity and sends clicks on the binding link, the submit
 * button and the fill-all link to withDrawClick, which branches on view id. The binding link is
 * both a field and a click target, so it is looked up once and then cast to TextView. Each clicked
 * view is kept in a field so that unbind can remove its listener after clearing the activity's
 * fields.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class WithDrawActionActivity_ViewBinding implements Unbinder {
  private WithDrawActionActivity target;

  private View view7f090444;

  private View view7f090666;

  private View view7f090661;

  @UiThread
  public WithDrawActionActivity_ViewBinding(WithDrawActionActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActionActivity_ViewBinding(final WithDrawActionActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'money'", EditText.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_action_account, "field 'accountBalance'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_withdraw, "field 'radioGroup'", RadioGroup.class);
    target.haveWx = Utils.findRequiredViewAsType(source, R.id.tv_account_have, "field 'haveWx'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.tv_account_binding, "field 'bingwx' and method 'withDrawClick'");
    // castView checks that the view already found is a TextView, so no second lookup is needed.
    target.bingwx = Utils.castView(view, R.id.tv_account_binding, "field 'bingwx'", TextView.class);
    view7f090444 = view;
    // All three listeners call the same withDrawClick, which picks the action from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_submit, "method 'withDrawClick'");
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_action_all, "method 'withDrawClick'");
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActionActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.accountBalance = null;
    target.radioGroup = null;
    target.haveWx = null;
    target.bingwx = null;
    target.title = null;

    // Removing the listeners stops the three views from calling withDrawClick on an unbound
    // activity.
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
  }
}
