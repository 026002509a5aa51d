/*
 * Connects DialogDataFragment's submit and close views to its calendarClick method through
 * debounced click listeners, and detaches them again in unbind.
 */
package com.bellanix.zs.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class DialogDataFragment_ViewBinding implements Unbinder {
  private DialogDataFragment target;

  private View btSubmitData;

  private View tvDataClose;

  @UiThread
  public DialogDataFragment_ViewBinding(final DialogDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the text names the
    // bound method in that error message.
    view = Utils.findRequiredView(source, R.id.bt_submit_data, "method 'calendarClick'");
    btSubmitData = view;
    // The debouncing listener drops further clicks until the main thread has moved past the
    // current one, so rapid taps reach calendarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_close, "method 'calendarClick'");
    tvDataClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; clearing target and both listeners drops the references the views
    // held to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btSubmitData.setOnClickListener(null);
    btSubmitData = null;
    tvDataClose.setOnClickListener(null);
    tvDataClose = null;
  }
}
