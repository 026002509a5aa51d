/*
 * Connects the views of a UserInfoActivity layout to the activity's fields and sends clicks on
 * three of them to its userInfoClick method, using ButterKnife's Utils lookups. The constructor
 * finds each required view under source, assigns the activity fields and keeps the clickable views
 * in its own fields. unbind later clears the activity fields and removes those listeners, and it
 * may run only once per binding.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

/**
 * description: 用户编辑信息
 *
 */
public class UserInfoActivity_ViewBinding implements Unbinder {

  private UserInfoActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; back and pw have no
   * matching activity field.
   */
  private View bir;
  private View back;
  private View pw;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_user_info_icon, "field 'icon'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone, "field 'phone'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.et_user_info_nick, "field 'nick'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'edit'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.rg_ap_sex, "field 'sex'", RadioGroup.class);
    // This view is both the bir field and a click source, so it is found once and then cast to
    // TextView.
    View view = Utils.findRequiredView(source, R.id.et_user_info_bir, "field 'bir' and method 'userInfoClick'");
    target.bir = Utils.castView(view, R.id.et_user_info_bir, "field 'bir'", TextView.class);
    bir = view;
    // Each of the three listeners passes the clicked view on, so userInfoClick must tell bir, back
    // and pw apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'userInfoClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_pw_change, "method 'userInfoClick'");
    pw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is set to null first, so a second call to unbind throws here instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.phone = null;
    target.nick = null;
    target.title = null;
    target.edit = null;
    target.sex = null;
    target.bir = null;

    bir.setOnClickListener(null);
    bir = null;
    back.setOnClickListener(null);
    back = null;
    pw.setOnClickListener(null);
    pw = null;
  }
}
