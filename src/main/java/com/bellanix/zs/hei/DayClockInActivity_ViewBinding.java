/*
 * Connects the tv_call view of a DayClockInActivity to its dayClick method, keeping the view so
 * unbind can remove the listener and drop both references.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class DayClockInActivity_ViewBinding implements Unbinder {
  private DayClockInActivity target;

  private View view2131297415;

  @UiThread
  public DayClockInActivity_ViewBinding(DayClockInActivity target) {
    // Uses the activity window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayClockInActivity_ViewBinding(final DayClockInActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming dayClick if the layout has no tv_call view.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'dayClick'");
    view2131297415 = view;
    // The debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
