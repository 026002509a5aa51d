/*
 * Connects FreeCourseMoreActivity's content list and title fields to their views by id, searching
 * the window's decor view when no source view is given. unbind clears both fields and may run only
 * once.
 */
package com.bellanix.zs.v2.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FreeCourseMoreActivity_ViewBinding implements Unbinder {
  private FreeCourseMoreActivity target;

  @UiThread
  public FreeCourseMoreActivity_ViewBinding(FreeCourseMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCourseMoreActivity_ViewBinding(FreeCourseMoreActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.rv_free_content, "field 'content'", SwipeMenuRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCourseMoreActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;
  }
}
