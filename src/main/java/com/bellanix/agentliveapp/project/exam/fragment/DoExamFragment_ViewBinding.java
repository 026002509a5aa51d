/*
 * Wires DoExamFragment's view fields to views under a layout root. The constructor looks up each
 * id under source, checks its type and assigns it to the matching field. A missing or mistyped
 * view fails, and the quoted field name is used in the error. Two views, confirm_answer and
 * operation_content, also get a debouncing click listener that forwards to target.onViewClicked,
 * and they are kept here so unbind can detach them. unbind nulls every field and listener, and it
 * may be called only once after construction.
 */
package com.bellanix.agentliveapp.project.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.CircleProgressView;

public class DoExamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the flag that bindings are
   * still live.
   */
  private DoExamFragment target;

  /**
   * Kept only so that unbind can remove the click listener after the target's own field has been
   * nulled.
   */
  private View confirmAnswerView;

  private View operationContentView;

  @UiThread
  public DoExamFragment_ViewBinding(final DoExamFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the raw View can be stored
    // before the cast result is assigned.
    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.current_position, "field 'currentPosition'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.wvTitle = Utils.findRequiredViewAsType(source, R.id.wv_title, "field 'wvTitle'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.optionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'optionContainer'", LinearLayout.class);
    // The description string appears in the exception if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.confirm_answer, "field 'confirmAnswer' and method 'onViewClicked'");
    // castView fails with the field name when the found view is not a TextView.
    target.confirmAnswer = Utils.castView(view, R.id.confirm_answer, "field 'confirmAnswer'", TextView.class);
    confirmAnswerView = view;
    // DebouncingOnClickListener ignores clicks that arrive while one is still being handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no type check, unlike the neighbouring fields.
    target.viewDecorate2 = Utils.findRequiredView(source, R.id.view_decorate_2, "field 'viewDecorate2'");
    target.thinkingTitle = Utils.findRequiredViewAsType(source, R.id.thinking_title, "field 'thinkingTitle'", TextView.class);
    target.viewDecorate3 = Utils.findRequiredView(source, R.id.view_decorate_3, "field 'viewDecorate3'");
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
    target.youranswerTitle = Utils.findRequiredViewAsType(source, R.id.youranswer_title, "field 'youranswerTitle'", TextView.class);
    target.youranswer = Utils.findRequiredViewAsType(source, R.id.youranswer, "field 'youranswer'", TextView.class);
    target.wvThinkingContent = Utils.findRequiredViewAsType(source, R.id.wv_thinking_content, "field 'wvThinkingContent'", WebView.class);
    target.thinkingContent = Utils.findRequiredViewAsType(source, R.id.thinking_content, "field 'thinkingContent'", TextView.class);
    target.mynoteTitle = Utils.findRequiredViewAsType(source, R.id.mynote_title, "field 'mynoteTitle'", TextView.class);
    target.mynoteContent = Utils.findRequiredViewAsType(source, R.id.mynote_content, "field 'mynoteContent'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleProgressView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operation_content, "field 'operationContent' and method 'onViewClicked'");
    target.operationContent = Utils.castView(view, R.id.operation_content, "field 'operationContent'", TextView.class);
    operationContentView = view;
    // Shares onViewClicked with confirm_answer; the handler tells the two views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExamHide = Utils.findRequiredViewAsType(source, R.id.ll_exam_hide, "field 'llExamHide'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoExamFragment target = this.target;
    // A second unbind hits this because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionType = null;
    target.currentPosition = null;
    target.totalNum = null;
    target.llTop = null;
    target.wvTitle = null;
    target.title = null;
    target.optionContainer = null;
    target.confirmAnswer = null;
    target.viewDecorate2 = null;
    target.thinkingTitle = null;
    target.viewDecorate3 = null;
    target.rightTitle = null;
    target.rightAnswer = null;
    target.youranswerTitle = null;
    target.youranswer = null;
    target.wvThinkingContent = null;
    target.thinkingContent = null;
    target.mynoteTitle = null;
    target.mynoteContent = null;
    target.circleView = null;
    target.txtProgress = null;
    target.operationContent = null;
    target.llExamHide = null;
    target.rlRoot = null;
    target.config = null;

    // Removing the listeners stops these views from reaching the fragment through the anonymous
    // listeners after unbind.
    confirmAnswerView.setOnClickListener(null);
    confirmAnswerView = null;
    operationContentView.setOnClickListener(null);
    operationContentView = null;
  }
}
