/*
 * Binds the daily-test result screen's score views to activity fields: a HalfCircleProgressView, a
 * RatingBar, count and time texts, a level label and an option container. It routes the back,
 * error and all controls to onViewClicked(View). unbind clears the fields and then detaches those
 * three listeners, and it may run only once.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.HalfCircleProgressView;

public class OneDayTestResultActivity_ViewBinding implements Unbinder {
  private OneDayTestResultActivity target;

  private View titleIvLeftView;

  private View errorView;

  private View allView;

  @UiThread
  public OneDayTestResultActivity_ViewBinding(OneDayTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayTestResultActivity_ViewBinding(final OneDayTestResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // The lookup also checks the type, so the layout's circleView must be this custom view class
    // or a subclass of it.
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", HalfCircleProgressView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.right_num, "field 'rightNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.averageTime = Utils.findRequiredViewAsType(source, R.id.average_time, "field 'averageTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    target.optionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'optionContainer'", LinearLayout.class);
    // The three click sources share one handler, which tells them apart by the View argument. None
    // of them has a field on the activity.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error, "method 'onViewClicked'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    allView = view;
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
    OneDayTestResultActivity target = this.target;
    // Guards against a second unbind by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRoot = null;
    target.circleView = null;
    target.ratingBar = null;
    target.rightNum = null;
    target.totalNum = null;
    target.averageTime = null;
    target.time = null;
    target.txtLevel = null;
    target.optionContainer = null;

    // Only the views with listeners are tracked privately, so only these three are detached here.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
