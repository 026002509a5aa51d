/*
 * Wires VUserInfoActivity to its layout: it looks up five view fields by id and attaches click
 * listeners on seven views, all of which call vuserClick. The views that get listeners are held in
 * fields, so unbind can detach each listener and then drop the reference. Unbind also clears the
 * activity's view fields, and it may run only once.
 */
package com.bellanix.zs.v2.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class VUserInfoActivity_ViewBinding implements Unbinder {
  private VUserInfoActivity target;

  /**
   * Held only so unbind can detach their listeners; the submit, delay-submit and back views have
   * no field on the activity.
   */
  private View iconView;
  private View birView;
  private View addressView;
  private View sexView;
  private View submitView;
  private View delaySubmitView;
  private View backView;

  @UiThread
  public VUserInfoActivity_ViewBinding(VUserInfoActivity target) {
    // Searches the whole window content, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VUserInfoActivity_ViewBinding(final VUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because this one view is both stored in a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_vuserinfo_icon, "field 'icon' and method 'vuserClick'");
    target.icon = Utils.castView(view, R.id.iv_vuserinfo_icon, "field 'icon'", ImageView.class);
    iconView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    // The name field is only bound and gets no click listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.et_vuser_name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_vuser_bir, "field 'bir' and method 'vuserClick'");
    target.bir = Utils.castView(view, R.id.et_vuser_bir, "field 'bir'", TextView.class);
    birView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vuser_address, "field 'address' and method 'vuserClick'");
    target.address = Utils.castView(view, R.id.tv_vuser_address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vuser_sex, "field 'sex' and method 'vuserClick'");
    target.sex = Utils.castView(view, R.id.tv_vuser_sex, "field 'sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    // The submit, delay-submit and back views are looked up only to route their clicks to
    // vuserClick.
    view = Utils.findRequiredView(source, R.id.tv_user_submit, "method 'vuserClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_delay_submit, "method 'vuserClick'");
    delaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vuserinfo_back, "method 'vuserClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vuserClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VUserInfoActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.bir = null;
    target.address = null;
    target.sex = null;

    // Each listener holds the activity as its captured target, so it is removed before the view
    // reference is dropped.
    iconView.setOnClickListener(null);
    iconView = null;
    birView.setOnClickListener(null);
    birView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    delaySubmitView.setOnClickListener(null);
    delaySubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
