/*
 * Binds the daily-test screen's title bar, calendar title, MaterialCalendarView and test entry row
 * to activity fields. It routes taps on that row, the back icon and the previous and next calendar
 * controls to onViewClicked(View), which receives the tapped view. The listened views are also
 * stored in private fields so unbind can detach them after clearing the target's fields. unbind
 * may run only once.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class OneDayTestActivity_ViewBinding implements Unbinder {
  private OneDayTestActivity target;

  private View ondaytestView;

  private View titleIvLeftView;

  private View calendarPreView;

  private View calendarNextView;

  @UiThread
  public OneDayTestActivity_ViewBinding(OneDayTestActivity target) {
    // Looks views up in the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayTestActivity_ViewBinding(final OneDayTestActivity target, View source) {
    this.target = target;

    View view;
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.calendarTitle = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'calendarTitle'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    // The test entry row is both a field and a click source. A single lookup serves both, and
    // castView checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ondaytest, "field 'ondaytest' and method 'onViewClicked'");
    target.ondaytest = Utils.castView(view, R.id.ondaytest, "field 'ondaytest'", RelativeLayout.class);
    ondaytestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOndaytest = Utils.findRequiredViewAsType(source, R.id.txt_ondaytest, "field 'txtOndaytest'", TextView.class);
    // The back icon and the two calendar arrows are bound only for clicks. The activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_pre, "method 'onViewClicked'");
    calendarPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_next, "method 'onViewClicked'");
    calendarNextView = view;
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
    OneDayTestActivity target = this.target;
    // A second call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRoot = null;
    target.calendarTitle = null;
    target.calendarView = null;
    target.ondaytest = null;
    target.txtOndaytest = null;

    // Removing the four listeners frees their references to the activity held by the anonymous
    // classes.
    ondaytestView.setOnClickListener(null);
    ondaytestView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    calendarPreView.setOnClickListener(null);
    calendarPreView = null;
    calendarNextView.setOnClickListener(null);
    calendarNextView = null;
  }
}
