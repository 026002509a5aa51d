/*
 * Binds CoursePayActivity's phone and name inputs, pay-type radio group, course list and title
 * into its fields, and sends taps on the submit view to submit(). unbind clears those five fields
 * and the one listener. The back view and the radio listener are set up by the activity itself in
 * initListener, not here.
 */
package com.bellanix.zs.ui.activity.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class CoursePayActivity_ViewBinding implements Unbinder {
  private CoursePayActivity target;

  private View view2131297723;

  @UiThread
  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    // The decor view is the search root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // of the expected type.
    target.payPhone = Utils.findRequiredViewAsType(source, R.id.et_course_pay_phone, "field 'payPhone'", EditText.class);
    target.peopleName = Utils.findRequiredViewAsType(source, R.id.et_course_pay_name, "field 'peopleName'", EditText.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.rv_course_content, "field 'content'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    // The submit view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "method 'submit'");
    view2131297723 = view;
    // Debounced taps reach submit, which is package-private and so reachable from this
    // same-package class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayActivity target = this.target;
    // A repeated unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPhone = null;
    target.peopleName = null;
    target.rgPayType = null;
    target.content = null;
    target.title = null;

    // Clearing the listener drops the anonymous class that still holds the activity.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
  }
}
