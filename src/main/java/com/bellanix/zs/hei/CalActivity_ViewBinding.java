/*
 * Binds CalActivity's four @BindView fields to their views by id, and clears them again in unbind.
 * Each lookup requires the view to exist with the stated type; when it does not, the field-name
 * string is used in the error message.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class CalActivity_ViewBinding implements Unbinder {
  private CalActivity target;

  @UiThread
  public CalActivity_ViewBinding(CalActivity target) {
    // With no root view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalActivity_ViewBinding(CalActivity target, View source) {
    this.target = target;

    target.pro = Utils.findRequiredViewAsType(source, R.id.tv_rili_pro, "field 'pro'", TextView.class);
    target.datetemp = Utils.findRequiredViewAsType(source, R.id.tv_rili_date, "field 'datetemp'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_rili_num, "field 'num'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'exam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
    target.datetemp = null;
    target.num = null;
    target.exam = null;
  }
}
