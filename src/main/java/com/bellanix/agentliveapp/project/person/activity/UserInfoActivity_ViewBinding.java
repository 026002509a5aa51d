package com.bellanix.agentliveapp.project.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View userinfoHeadView;

  private View titleIvLeftView;

  private View userinfoModifypwdView;

  private View userinfoLlModifyphoneView;

  private View userinfoLlRealnameView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds under the decor view, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a View and cast to ImageView, so the stored field and the listener's owner
    // are the same object.
    view = Utils.findRequiredView(source, R.id.userinfo_head, "field 'userinfoHead' and method 'onViewClicked'");
    target.userinfoHead = Utils.castView(view, R.id.userinfo_head, "field 'userinfoHead'", ImageView.class);
    userinfoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userinfoUsercode = Utils.findRequiredViewAsType(source, R.id.userinfo_usercode, "field 'userinfoUsercode'", TextView.class);
    target.userinfoTvModifyphone = Utils.findRequiredViewAsType(source, R.id.userinfo_tv_modifyphone, "field 'userinfoTvModifyphone'", TextView.class);
    target.userinfoTvRealname = Utils.findRequiredViewAsType(source, R.id.userinfo_tv_realname, "field 'userinfoTvRealname'", TextView.class);
    // The remaining four views are clickable only; the activity keeps no field for them, and their
    // listeners can be removed only through the fields of this object.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_modifypwd, "method 'onViewClicked'");
    userinfoModifypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_ll_modifyphone, "method 'onViewClicked'");
    userinfoLlModifyphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_ll_realname, "method 'onViewClicked'");
    userinfoLlRealnameView = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what lets the check above reject a second call.
    this.target = null;

    target.userinfoHead = null;
    target.userinfoUsercode = null;
    target.userinfoTvModifyphone = null;
    target.userinfoTvRealname = null;

    userinfoHeadView.setOnClickListener(null);
    userinfoHeadView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    userinfoModifypwdView.setOnClickListener(null);
    userinfoModifypwdView = null;
    userinfoLlModifyphoneView.setOnClickListener(null);
    userinfoLlModifyphoneView = null;
    userinfoLlRealnameView.setOnClickListener(null);
    userinfoLlRealnameView = null;
  }
}
