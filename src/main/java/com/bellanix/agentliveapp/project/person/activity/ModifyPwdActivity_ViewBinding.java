package com.bellanix.agentliveapp.project.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View seeOldpwdView;

  private View seePwdView;

  private View seeAgainPwdView;

  private View pageFinishView;

  private View titleIvRightView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Binding against the decor view requires the activity's content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in layout order; the first missing or mistyped id throws, leaving the fields
    // after it unset.
    target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_oldpwd, "field 'seeOldpwd' and method 'onViewClicked'");
    target.seeOldpwd = Utils.castView(view, R.id.see_oldpwd, "field 'seeOldpwd'", ImageView.class);
    seeOldpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_pwd, "field 'seePwd' and method 'onViewClicked'");
    target.seePwd = Utils.castView(view, R.id.see_pwd, "field 'seePwd'", ImageView.class);
    seePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdAgain = Utils.findRequiredViewAsType(source, R.id.pwd_again, "field 'pwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_again_pwd, "field 'seeAgainPwd' and method 'onViewClicked'");
    target.seeAgainPwd = Utils.castView(view, R.id.see_again_pwd, "field 'seeAgainPwd'", ImageView.class);
    seeAgainPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_finish, "field 'pageFinish' and method 'onViewClicked'");
    target.pageFinish = Utils.castView(view, R.id.page_finish, "field 'pageFinish'", TextView.class);
    pageFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field exists for title_iv_right; its click is still routed to onViewClicked, and
    // titleIvRightView is kept only so the listener can be cleared.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onViewClicked'");
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second unbind fail at the check above.
    this.target = null;

    target.oldpwd = null;
    target.seeOldpwd = null;
    target.pwd = null;
    target.seePwd = null;
    target.pwdAgain = null;
    target.seeAgainPwd = null;
    target.pageFinish = null;

    // Each retained view is non-null here because the constructor either set all of them or threw
    // before returning.
    seeOldpwdView.setOnClickListener(null);
    seeOldpwdView = null;
    seePwdView.setOnClickListener(null);
    seePwdView = null;
    seeAgainPwdView.setOnClickListener(null);
    seeAgainPwdView = null;
    pageFinishView.setOnClickListener(null);
    pageFinishView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
  }
}
