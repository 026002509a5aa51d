/*
 * Binds RefundSuccessActivity's title field to tv_title_name under the window's decor view and
 * clears it again in unbind, which throws if called a second time.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class RefundSuccessActivity_ViewBinding implements Unbinder {
  private RefundSuccessActivity target;

  @UiThread
  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target, View source) {
    this.target = target;

    // Throws if tv_title_name is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
