/*
 * Connects DoExamPreViewActivity's bound fields and its onViewClicked handler to views in the
 * inflated layout. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each view by id and stores it in the activity field, and for the three
 * clickable ids it installs a listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fields and detaching those listeners.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class DoExamPreViewActivity_ViewBinding implements Unbinder {
  private DoExamPreViewActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can detach them,
   * including the back button, which has no field on the activity.
   */
  private View view2131689506;

  private View view2131689504;

  private View view2131689631;

  @UiThread
  public DoExamPreViewActivity_ViewBinding(DoExamPreViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoExamPreViewActivity_ViewBinding(final DoExamPreViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doexam_testmode, "field 'doexamTestmode' and method 'onViewClicked'");
    target.doexamTestmode = Utils.castView(view, R.id.doexam_testmode, "field 'doexamTestmode'", LinearLayout.class);
    view2131689506 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives right after the
    // previous one, before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doexam_exammode, "field 'doexamExammode' and method 'onViewClicked'");
    target.doexamExammode = Utils.castView(view, R.id.doexam_exammode, "field 'doexamExammode'", LinearLayout.class);
    view2131689504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doexamYear = Utils.findRequiredViewAsType(source, R.id.doexam_year, "field 'doexamYear'", TextView.class);
    target.doexamTakecompany = Utils.findRequiredViewAsType(source, R.id.doexam_takecompany, "field 'doexamTakecompany'", TextView.class);
    target.testIntro = Utils.findRequiredViewAsType(source, R.id.test_intro, "field 'testIntro'", TextView.class);
    target.examIntro = Utils.findRequiredViewAsType(source, R.id.exam_intro, "field 'examIntro'", TextView.class);
    // title_iv_left is bound only for its click handler, so nothing is stored on the activity for
    // it.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    view2131689631 = view;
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
    DoExamPreViewActivity target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.doexamTestmode = null;
    target.doexamExammode = null;
    target.doexamYear = null;
    target.doexamTakecompany = null;
    target.testIntro = null;
    target.examIntro = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the activity.
    view2131689506.setOnClickListener(null);
    view2131689506 = null;
    view2131689504.setOnClickListener(null);
    view2131689504 = null;
    view2131689631.setOnClickListener(null);
    view2131689631 = null;
  }
}
