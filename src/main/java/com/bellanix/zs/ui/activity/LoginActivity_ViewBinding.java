/*
 * Finds the login screen's views under a source view, stores six of them in LoginActivity fields,
 * and sends clicks from six views to LoginActivity.loginClick through debouncing listeners. A view
 * that is missing from the source, or has the wrong type, makes findRequiredView or castView
 * throw, and the error names the field or method in the description string. unbind detaches every
 * listener and nulls every field, and it can run only once.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.view.CountdownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a second unbind call
   * detects that null.
   */
  private LoginActivity target;

  /**
   * Each view2131… field keeps one clicked view so that unbind can remove its listener later.
   * Views bound only for clicks, such as tv_forgot_pw, have no other reference here.
   */
  private View view2131296699;

  private View view2131296677;

  private View view2131297145;

  private View view2131296759;

  private View view2131297405;

  private View view2131297140;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the search starts at the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'phone'", EditText.class);
    target.pw = Utils.findRequiredViewAsType(source, R.id.et_login_pw, "field 'pw'", EditText.class);
    // tv_get_code is both the field code and a click source, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'code' and method 'loginClick'");
    target.code = Utils.castView(view, R.id.tv_get_code, "field 'code'", TextView.class);
    view2131296699 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. A
    // second tap on any bound view is dropped until the flag is re-posted on the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same loginClick and pass the clicked view, so loginClick must
        // tell them apart by the view's id.
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'login_type' and method 'loginClick'");
    target.login_type = Utils.castView(view, R.id.tv_login_code, "field 'login_type'", TextView.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_register_input_code, "field 'inputCode'", EditText.class);
    target.downtime = Utils.findRequiredViewAsType(source, R.id.downtime, "field 'downtime'", CountdownTextView.class);
    // tv_login_hei_back only has a click binding and no field, which is why the description string
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_login_hei_back, "method 'loginClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'loginClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pw, "method 'loginClick'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_login, "method 'loginClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even a later exception in this method leaves the binding
    // marked as unbound.
    this.target = null;

    target.phone = null;
    target.pw = null;
    target.code = null;
    target.login_type = null;
    target.inputCode = null;
    target.downtime = null;

    // Removing each listener drops the view's reference to the anonymous listener, and that
    // listener holds the activity.
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
