/*
 * Connects the exam activity's views to its fields and routes their clicks. The two-argument
 * constructor looks up each id in the source view and assigns the typed view to a target field.
 * Clickable views get a debouncing listener that forwards to target.onViewClicked(View), which
 * receives the tapped view so it can tell the six sources apart. Each clickable view is also kept
 * in a private field, so unbind can detach its listener after nulling the target's fields; unbind
 * may run only once.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class DoExamActivity_ViewBinding implements Unbinder {
  private DoExamActivity target;

  /**
   * This and the other private View fields exist only so unbind can remove the click listeners.
   * Some of those views, such as the next and previous buttons, have no field on the activity.
   */
  private View titleIvLeftView;

  private View titleIvRightView;

  private View llCollectView;

  private View llKeyPanelView;

  private View ivNextQuestionView;

  private View ivLastQuestionView;

  @UiThread
  public DoExamActivity_ViewBinding(DoExamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoExamActivity_ViewBinding(final DoExamActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks the class, and
    // the description string labels any failure.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "field 'titleIvLeft' and method 'onViewClicked'");
    target.titleIvLeft = Utils.castView(view, R.id.title_iv_left, "field 'titleIvLeft'", ImageView.class);
    titleIvLeftView = view;
    // A DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still pending, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'titleIvRight' and method 'onViewClicked'");
    target.titleIvRight = Utils.castView(view, R.id.title_iv_right, "field 'titleIvRight'", ImageView.class);
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_panel, "field 'llKeyPanel' and method 'onViewClicked'");
    target.llKeyPanel = Utils.castView(view, R.id.ll_key_panel, "field 'llKeyPanel'", LinearLayout.class);
    llKeyPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewDecorate is bound as a plain View, so no cast or type check is performed.
    target.viewDecorate = Utils.findRequiredView(source, R.id.view_decorate, "field 'viewDecorate'");
    // The next and previous question buttons are bound only for clicks. The activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_next_question, "method 'onViewClicked'");
    ivNextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_question, "method 'onViewClicked'");
    ivLastQuestionView = view;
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
    DoExamActivity target = this.target;
    // The guard turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIvLeft = null;
    target.titleIvRight = null;
    target.titleTxt = null;
    target.vpContent = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.llKeyPanel = null;
    target.viewDecorate = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep the finished activity alive.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llKeyPanelView.setOnClickListener(null);
    llKeyPanelView = null;
    ivNextQuestionView.setOnClickListener(null);
    ivNextQuestionView = null;
    ivLastQuestionView.setOnClickListener(null);
    ivLastQuestionView = null;
  }
}
