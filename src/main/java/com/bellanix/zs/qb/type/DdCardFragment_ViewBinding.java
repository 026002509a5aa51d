/*
 * Connects DdCardFragment's annotated fields to the layout's views, and routes clicks on its two
 * buttons through debouncing listeners to lookResolve and GoneResolve. unbind releases all of it
 * and throws if run twice.
 */
package com.bellanix.zs.qb.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class DdCardFragment_ViewBinding implements Unbinder {
  private DdCardFragment target;

  /**
   * The resolve button, kept so unbind can remove its listener.
   */
  private View view2131297380;

  /**
   * The hide-analyses button, kept so unbind can remove its listener too.
   */
  private View view2131297377;

  /**
   * Every id must exist with the expected type or the lookup throws, so the layout must also
   * contain rv_question and tv_answer_card_gone.
   */
  @UiThread
  public DdCardFragment_ViewBinding(final DdCardFragment target, View source) {
    this.target = target;

    View view;
    target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
    target.Rvquestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'Rvquestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_card_resolve, "field 'submit' and method 'lookResolve'");
    target.submit = Utils.castView(view, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookResolve();
      }
    });
    target.pic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_card_gone, "field 'tvAnswerCardGone' and method 'GoneResolve'");
    target.tvAnswerCardGone = Utils.castView(view, R.id.tv_answer_card_gone, "field 'tvAnswerCardGone'", TextView.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoneResolve();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DdCardFragment target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des = null;
    target.Rvquestion = null;
    target.submit = null;
    target.pic = null;
    target.tvAnswerCardGone = null;

    // Both listeners hold a reference to target, so they are removed along with the field
    // references.
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
  }
}
