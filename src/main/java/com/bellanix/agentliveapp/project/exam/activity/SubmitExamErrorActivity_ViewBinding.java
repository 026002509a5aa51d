/*
 * Binds the error-report screen's title, list, text input and submit button to activity fields. It
 * routes taps on submit and on the back icon to onViewClicked(View). unbind nulls the fields and
 * detaches both listeners, and may run only once.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class SubmitExamErrorActivity_ViewBinding implements Unbinder {
  private SubmitExamErrorActivity target;

  private View submitView;

  private View titleIvLeftView;

  @UiThread
  public SubmitExamErrorActivity_ViewBinding(SubmitExamErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitExamErrorActivity_ViewBinding(final SubmitExamErrorActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The input field is bound for reading only and gets no listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has only a click binding and no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitExamErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rvContent = null;
    target.content = null;
    target.submit = null;

    // Submit and back are the only views with listeners, so they are the only ones detached.
    submitView.setOnClickListener(null);
    submitView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
