/*
 * Connects ClassIntroduceFragment's three text fields to the views with matching ids in a given
 * root view, and undoes that in unbind.
 */
package com.bellanix.zs.ui.fragment.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class ClassIntroduceFragment_ViewBinding implements Unbinder {
  private ClassIntroduceFragment target;

  @UiThread
  public ClassIntroduceFragment_ViewBinding(ClassIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout and the
    // fields must stay in step.
    target.shrq = Utils.findRequiredViewAsType(source, R.id.tv_shrq, "field 'shrq'", TextView.class);
    target.bjcn = Utils.findRequiredViewAsType(source, R.id.tv_bjcn, "field 'bjcn'", TextView.class);
    target.bjxq = Utils.findRequiredViewAsType(source, R.id.tv_bjxq, "field 'bjxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIntroduceFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shrq = null;
    target.bjcn = null;
    target.bjxq = null;
  }
}
