/*
 * Binds QuestionBankFragment's title bar, recent-practice summary and practice entries. Eight
 * views become fields. Twelve views, two of which are also fields, get debounced listeners that
 * forward the pressed view to onViewClicked. Every clickable view is remembered here, so unbind
 * can remove its listener.
 */
package com.bellanix.agentliveapp.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class QuestionBankFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private QuestionBankFragment target;

  /**
   * This and the following View fields exist only so unbind can reach each clickable view and
   * clear its listener.
   */
  private View titleTvLeftView;

  private View tvContinueDoView;

  private View tvCollectView;

  private View tvChapterSectionTestView;

  private View tvSimulateExamView;

  private View tvRealExamView;

  private View tvRandomExamView;

  private View llGuessExamView;

  private View llOnedayTestView;

  private View tvEasyErrorView;

  private View tvErrorView;

  private View tvNoteView;

  @UiThread
  public QuestionBankFragment_ViewBinding(final QuestionBankFragment target, View source) {
    this.target = target;

    View view;
    // The left title text is both a field and a click target; the string names both uses for the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    target.titleTvLeft = Utils.castView(view, R.id.title_tv_left, "field 'titleTvLeft'", TextView.class);
    titleTvLeftView = view;
    // Debounced: further taps are ignored until a re-enable posted to the main thread runs, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the neighbouring summary views are plain fields, with no click handling.
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.tvNearlyDone = Utils.findRequiredViewAsType(source, R.id.tv_nearly_done, "field 'tvNearlyDone'", TextView.class);
    // The continue button is also both field and click target, like the left title text.
    view = Utils.findRequiredView(source, R.id.tv_continue_do, "field 'tvContinueDo' and method 'onViewClicked'");
    target.tvContinueDo = Utils.castView(view, R.id.tv_continue_do, "field 'tvContinueDo'", TextView.class);
    tvContinueDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNearlyTitle = Utils.findRequiredViewAsType(source, R.id.tv_nearly_title, "field 'tvNearlyTitle'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    target.tvWeekDoNum = Utils.findRequiredViewAsType(source, R.id.tv_week_do_num, "field 'tvWeekDoNum'", TextView.class);
    // The record area is cast to LinearLayout; castView inside this lookup throws if the layout
    // holds another type.
    target.llDoRecord = Utils.findRequiredViewAsType(source, R.id.ll_do_record, "field 'llDoRecord'", LinearLayout.class);
    // The remaining entries are bound only for clicks. onViewClicked receives the view and must
    // branch on its id to tell the ten entries apart.
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chapter_section_test, "method 'onViewClicked'");
    tvChapterSectionTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simulate_exam, "method 'onViewClicked'");
    tvSimulateExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_exam, "method 'onViewClicked'");
    tvRealExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random_exam, "method 'onViewClicked'");
    tvRandomExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both LinearLayout entries, this one and ll_oneday_test, are clickable containers rather than
    // text views; findRequiredView leaves them untyped.
    view = Utils.findRequiredView(source, R.id.ll_guess_exam, "method 'onViewClicked'");
    llGuessExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oneday_test, "method 'onViewClicked'");
    llOnedayTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_easy_error, "method 'onViewClicked'");
    tvEasyErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click entry. Adding another entry means a new saved-view field, a block like this one
    // and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'onViewClicked'");
    tvNoteView = view;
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
    QuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a repeated unbind fails on the check above instead of
    // dereferencing nulls.
    this.target = null;

    // Field references go first, so the fragment keeps no views once unbound.
    target.titleTvLeft = null;
    target.titleRoot = null;
    target.tvNearlyDone = null;
    target.tvContinueDo = null;
    target.tvNearlyTitle = null;
    target.tvTodayNum = null;
    target.tvWeekDoNum = null;
    target.llDoRecord = null;

    // Listener removal follows the constructor's order. Each listener captured the fragment, so
    // removing it breaks the last link from the views back to the fragment.
    titleTvLeftView.setOnClickListener(null);
    titleTvLeftView = null;
    tvContinueDoView.setOnClickListener(null);
    tvContinueDoView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvChapterSectionTestView.setOnClickListener(null);
    tvChapterSectionTestView = null;
    tvSimulateExamView.setOnClickListener(null);
    tvSimulateExamView = null;
    tvRealExamView.setOnClickListener(null);
    tvRealExamView = null;
    tvRandomExamView.setOnClickListener(null);
    tvRandomExamView = null;
    llGuessExamView.setOnClickListener(null);
    llGuessExamView = null;
    llOnedayTestView.setOnClickListener(null);
    llOnedayTestView = null;
    tvEasyErrorView.setOnClickListener(null);
    tvEasyErrorView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
  }
}
