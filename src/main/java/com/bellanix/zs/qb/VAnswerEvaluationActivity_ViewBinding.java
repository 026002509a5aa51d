/*
 * Binds the views of an answer-evaluation screen onto fields of a VAnswerEvaluationActivity and
 * sends clicks on five views to its answerClick method. The constructor looks up each id under a
 * source view, casts it and assigns it to the activity. It keeps each clickable view in a private
 * field so unbind can later detach its listener. unbind clears the activity's fields and the
 * listeners, and it works only once: a second call throws because target is already null.
 */
package com.bellanix.zs.qb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.CustomCircleProgressBar;

public class VAnswerEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private VAnswerEvaluationActivity target;

  /**
   * Each of these five View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener; this one is the iv_title_back view.
   */
  private View view2131296365;

  private View view2131298325;

  private View view2131296462;

  private View view2131296467;

  private View view2131296469;

  @UiThread
  public VAnswerEvaluationActivity_ViewBinding(VAnswerEvaluationActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAnswerEvaluationActivity_ViewBinding(final VAnswerEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // tv_join is both the tvJoin field and a click source, so the description names both bindings;
    // it is reported if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'answerClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    view2131298325 = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches answerClick once. All five listeners call the same method, so
    // answerClick must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick(p0);
      }
    });
    // Finds and casts in one step, so a view of the wrong class fails here rather than later
    // inside the activity.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.am_progressbar_one, "field 'progressBar'", CustomCircleProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.answerCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_correct_num, "field 'answerCorrectNum'", TextView.class);
    target.questionTotal = Utils.findRequiredViewAsType(source, R.id.tv_answer_total, "field 'questionTotal'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.tv_allTime, "field 'allTime'", TextView.class);
    target.averageTime = Utils.findRequiredViewAsType(source, R.id.tv_averagetime, "field 'averageTime'", TextView.class);
    target.optionroot = Utils.findRequiredViewAsType(source, R.id.rv_ac, "field 'optionroot'", RecyclerView.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.llPoster, "field 'llPoster'", LinearLayout.class);
    // The back button has no activity field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'answerClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_analysis, "method 'answerClick'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_incorrect_analysis, "method 'answerClick'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_retry, "method 'answerClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VAnswerEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views sees null.
    target.tvJoin = null;
    target.progressBar = null;
    target.title = null;
    target.answerCorrectNum = null;
    target.questionTotal = null;
    target.allTime = null;
    target.averageTime = null;
    target.optionroot = null;
    target.llPoster = null;

    // Removing each listener drops the anonymous class that holds the activity as target.
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
