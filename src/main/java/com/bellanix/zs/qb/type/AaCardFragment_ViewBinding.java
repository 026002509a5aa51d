/*
 * Wires AaCardFragment's view fields to a given root view and attaches two debounced click
 * handlers, one calling ResolveGone and one calling lookResolve. There is only the two-argument
 * constructor, so the fragment must pass its inflated view as source. unbind nulls every bound
 * field and removes both listeners, and a second unbind throws.
 */
package com.bellanix.zs.qb.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.MyListView;

public class AaCardFragment_ViewBinding implements Unbinder {
  private AaCardFragment target;

  /**
   * Held apart from target.tvAnswerCardGone, so the listener can still be removed after unbind
   * clears that field.
   */
  private View viewTvAnswerCardGone;

  private View viewTvAnswerCardResolve;

  @UiThread
  public AaCardFragment_ViewBinding(final AaCardFragment target, View source) {
    this.target = target;

    View view;
    target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
    // The view with this id must be a MyListView in the layout; any other type fails the type
    // check when the binding is created.
    target.question = Utils.findRequiredViewAsType(source, R.id.rv_question_option, "field 'question'", MyListView.class);
    target.answerShow = Utils.findRequiredViewAsType(source, R.id.ll_answer_show, "field 'answerShow'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the cast then checks that the view
    // is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_answer_card_gone, "field 'tvAnswerCardGone' and method 'ResolveGone'");
    target.tvAnswerCardGone = Utils.castView(view, R.id.tv_answer_card_gone, "field 'tvAnswerCardGone'", TextView.class);
    viewTvAnswerCardGone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ResolveGone();
      }
    });
    target.think = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'think'", LinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_right, "field 'right'", TextView.class);
    target.wrong = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_wrong, "field 'wrong'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_analysis, "field 'analysis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_card_resolve, "field 'submit' and method 'lookResolve'");
    target.submit = Utils.castView(view, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
    viewTvAnswerCardResolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookResolve();
      }
    });
    target.pic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AaCardFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws before it touches released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des = null;
    target.question = null;
    target.answerShow = null;
    target.tvAnswerCardGone = null;
    target.think = null;
    target.right = null;
    target.wrong = null;
    target.analysis = null;
    target.submit = null;
    target.pic = null;

    viewTvAnswerCardGone.setOnClickListener(null);
    viewTvAnswerCardGone = null;
    viewTvAnswerCardResolve.setOnClickListener(null);
    viewTvAnswerCardResolve = null;
  }
}
