/*
 * Wires a ForgetPwdActivity to its layout. The constructor looks up each required view by id and
 * stores the typed views in the activity's fields. It also attaches a debounced click listener to
 * four views, all forwarding to the activity's single onViewClicked(View), which must tell them
 * apart by the view passed in. Those four clicked views are kept in this object's own fields so
 * unbind can detach their listeners later. Call unbind at most once, after the activity no longer
 * needs its views; a second call throws IllegalStateException.
 */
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View pageFinishView;

  private View seePwdView;

  private View seeAgainPwdView;

  private View titleIvRightView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwdAgain = Utils.findRequiredViewAsType(source, R.id.pwd_again, "field 'pwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.page_finish, "field 'pageFinish' and method 'onViewClicked'");
    target.pageFinish = Utils.castView(view, R.id.page_finish, "field 'pageFinish'", TextView.class);
    pageFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_pwd, "field 'seePwd' and method 'onViewClicked'");
    target.seePwd = Utils.castView(view, R.id.see_pwd, "field 'seePwd'", ImageView.class);
    seePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_again_pwd, "field 'seeAgainPwd' and method 'onViewClicked'");
    target.seeAgainPwd = Utils.castView(view, R.id.see_again_pwd, "field 'seeAgainPwd'", ImageView.class);
    seeAgainPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the activity gets no field for this view, and titleIvRightView is
    // the only reference kept for clearing its listener.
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the check above instead of nulling the
    // views twice.
    this.target = null;

    target.pwd = null;
    target.pwdAgain = null;
    target.pageFinish = null;
    target.seePwd = null;
    target.seeAgainPwd = null;

    pageFinishView.setOnClickListener(null);
    pageFinishView = null;
    seePwdView.setOnClickListener(null);
    seePwdView = null;
    seeAgainPwdView.setOnClickListener(null);
    seeAgainPwdView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
  }
}
