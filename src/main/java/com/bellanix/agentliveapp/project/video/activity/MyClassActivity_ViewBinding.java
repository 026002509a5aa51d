/*
 * Binds MyClassActivity's title text view and wires the back icon to the activity's no-argument
 * onViewClicked. unbind, allowed once, nulls the title field and removes the listener.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  private View titleIvLeftView;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(final MyClassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_txt is missing or is not a TextView.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so this handler has only the back icon as its source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    // A second unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;

    // Removing the listener drops its captured reference to the activity.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
