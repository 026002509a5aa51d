/*
 * Connects QuestionBankFragment_V2's @BindView fields and its click method to views found under
 * the given root, and later disconnects them. The constructor looks up each required view by id
 * through Butter Knife's Utils, which throws if a view is missing or has the wrong type. Clicks on
 * tv_select_type go through a DebouncingOnClickListener to onViewClicked.
 */
package com.bellanix.agentliveapp.project2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;
import com.bellanix.rllibrary.SwipeToLoadLayout;

public class QuestionBankFragment_V2_ViewBinding implements Unbinder {
  private QuestionBankFragment_V2 target;

  private View tvSelectTypeView;

  @UiThread
  public QuestionBankFragment_V2_ViewBinding(final QuestionBankFragment_V2 target, View source) {
    this.target = target;

    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's own field has been
    // cleared.
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvContent'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankFragment_V2 target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStatusBar = null;
    target.tvSelectType = null;
    target.rvContent = null;
    target.swipeToLoadLayout = null;

    // Removing the listener stops the view from calling back into a fragment that has been
    // unbound.
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
  }
}
