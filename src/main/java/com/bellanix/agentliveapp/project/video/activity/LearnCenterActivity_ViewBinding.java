/*
 * Binds LearnCenterActivity's three tabs (class, course, live), each with a flag view and a tag
 * label, plus a ViewPager. Clicks on the back icon and on each tab container go to the activity's
 * onViewClicked(View). The binding keeps the four clickable views so unbind can remove their
 * listeners after nulling the fields. The activity's content view must be present before binding,
 * and unbind may be called only once.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class LearnCenterActivity_ViewBinding implements Unbinder {
  private LearnCenterActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners; none of them is a field
   * on the activity.
   */
  private View titleIvLeftView;

  private View learnCenterClassView;

  private View learnCenterCourseView;

  private View learnCenterLiveView;

  @UiThread
  public LearnCenterActivity_ViewBinding(LearnCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnCenterActivity_ViewBinding(final LearnCenterActivity target, View source) {
    this.target = target;

    View view;
    // The flag fields are bound as plain View, so no type is checked for them, only that the id
    // exists.
    target.learnCenterClassFlag = Utils.findRequiredView(source, R.id.learnCenter_class_flag, "field 'learnCenterClassFlag'");
    target.learnCenterClassTag = Utils.findRequiredViewAsType(source, R.id.learnCenter_class_tag, "field 'learnCenterClassTag'", TextView.class);
    target.learnCenterCourseFlag = Utils.findRequiredView(source, R.id.learnCenter_course_flag, "field 'learnCenterCourseFlag'");
    target.learnCenterCourseTag = Utils.findRequiredViewAsType(source, R.id.learnCenter_course_tag, "field 'learnCenterCourseTag'", TextView.class);
    target.learnCenterLiveFlag = Utils.findRequiredView(source, R.id.learnCenter_live_flag, "field 'learnCenterLiveFlag'");
    target.learnCenterLiveTag = Utils.findRequiredViewAsType(source, R.id.learnCenter_live_tag, "field 'learnCenterLiveTag'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // All four click sources share one handler, which gets the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab containers are looked up by their own ids, separate from the flag and tag ids bound
    // above.
    view = Utils.findRequiredView(source, R.id.learnCenter_class, "method 'onViewClicked'");
    learnCenterClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learnCenter_course, "method 'onViewClicked'");
    learnCenterCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learnCenter_live, "method 'onViewClicked'");
    learnCenterLiveView = view;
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
    LearnCenterActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learnCenterClassFlag = null;
    target.learnCenterClassTag = null;
    target.learnCenterCourseFlag = null;
    target.learnCenterCourseTag = null;
    target.learnCenterLiveFlag = null;
    target.learnCenterLiveTag = null;
    target.vpContent = null;

    // Listeners are cleared after the fields; each one captures target, so clearing them removes
    // that reference from the views.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    learnCenterClassView.setOnClickListener(null);
    learnCenterClassView = null;
    learnCenterCourseView.setOnClickListener(null);
    learnCenterCourseView = null;
    learnCenterLiveView.setOnClickListener(null);
    learnCenterLiveView = null;
  }
}
