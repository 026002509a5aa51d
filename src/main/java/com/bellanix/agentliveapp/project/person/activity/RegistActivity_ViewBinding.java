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
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View titleIvRightView;

  private View seePwdView;

  private View seeAgainPwdView;

  private View pageFinishView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Looks views up under the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so one lookup serves both; a wrong widget type fails in castView with the field named
    // in the message.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'titleIvRight' and method 'onViewClicked'");
    target.titleIvRight = Utils.castView(view, R.id.title_iv_right, "field 'titleIvRight'", ImageView.class);
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are fetched and type-checked in one step; these inputs get no listener from
    // here.
    target.userCode = Utils.findRequiredViewAsType(source, R.id.userCode, "field 'userCode'", AutoDeleteEditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first guards the whole method: everything after it runs only on the first
    // unbind.
    this.target = null;

    target.titleIvRight = null;
    target.userCode = null;
    target.pwd = null;
    target.seePwd = null;
    target.pwdAgain = null;
    target.seeAgainPwd = null;
    target.pageFinish = null;

    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
    seePwdView.setOnClickListener(null);
    seePwdView = null;
    seeAgainPwdView.setOnClickListener(null);
    seeAgainPwdView = null;
    pageFinishView.setOnClickListener(null);
    pageFinishView = null;
  }
}
