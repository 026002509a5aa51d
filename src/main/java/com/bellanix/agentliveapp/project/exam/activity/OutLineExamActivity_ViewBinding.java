/*
 * Binds the outline-exam screen's title, right-side text action, delete action, select-all
 * checkbox, list and bottom operation bar. It routes clicks to two handlers: onViewClicked(View)
 * for the right text, delete and checkbox, and onViewClicked() with no argument for back. Each
 * listened view is kept privately so unbind can detach it after clearing the activity's fields;
 * unbind may run only once.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class OutLineExamActivity_ViewBinding implements Unbinder {
  private OutLineExamActivity target;

  private View titleTvRightView;

  private View tvDeleteView;

  private View cbAllSelectView;

  private View backView;

  @UiThread
  public OutLineExamActivity_ViewBinding(OutLineExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLineExamActivity_ViewBinding(final OutLineExamActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
    target.titleTvRight = Utils.castView(view, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    titleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox uses a click listener rather than a checked-change listener. Because
    // CompoundButton toggles before dispatching the click, the handler sees the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    cbAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rlBottomOperation = Utils.findRequiredViewAsType(source, R.id.rl_bottom_operation, "field 'rlBottomOperation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back calls the no-argument overload, unlike the three other sources.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineExamActivity target = this.target;
    // The second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleTvRight = null;
    target.tvDelete = null;
    target.cbAllSelect = null;
    target.rvContent = null;
    target.rlBottomOperation = null;

    // Detaches all four listeners, including back's, which has no field on the activity.
    titleTvRightView.setOnClickListener(null);
    titleTvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    cbAllSelectView.setOnClickListener(null);
    cbAllSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
