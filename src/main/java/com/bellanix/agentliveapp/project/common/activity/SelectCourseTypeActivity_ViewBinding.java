/*
 * Connects SelectCourseTypeActivity's annotated fields and click handler to its views, and later
 * releases them. The constructor looks up title_txt, rv_parent and rv_child, failing if any is
 * missing or of the wrong type. It also routes clicks on title_iv_left through a debouncing
 * listener to onViewClicked. unbind nulls those fields and the listener and may be called once.
 */
package com.bellanix.agentliveapp.project.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class SelectCourseTypeActivity_ViewBinding implements Unbinder {
  private SelectCourseTypeActivity target;

  private View titleIvLeftView;

  @UiThread
  public SelectCourseTypeActivity_ViewBinding(SelectCourseTypeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseTypeActivity_ViewBinding(final SelectCourseTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseTypeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rvParent = null;
    target.rvChild = null;

    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
