/*
 * ButterKnife binding for QbReportActivity: it finds seven TextViews in a root view, assigns them
 * to the activity's fields and nulls them all again in unbind. The one-argument constructor uses
 * the window's decor view as that root, so it must run after the content view is set.
 * findRequiredViewAsType throws if an id is missing or has another type, naming the field in its
 * message.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class QbReportActivity_ViewBinding implements Unbinder {
  private QbReportActivity target;

  @UiThread
  public QbReportActivity_ViewBinding(QbReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QbReportActivity_ViewBinding(QbReportActivity target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.tv_pra_day, "field 'day'", TextView.class);
    target.ptime = Utils.findRequiredViewAsType(source, R.id.tv_pra_time, "field 'ptime'", TextView.class);
    target.ccount = Utils.findRequiredViewAsType(source, R.id.tv_pra_createcount, "field 'ccount'", TextView.class);
    target.maxs = Utils.findRequiredViewAsType(source, R.id.tv_pra_max, "field 'maxs'", TextView.class);
    target.myCount = Utils.findRequiredViewAsType(source, R.id.tv_pra_mycount, "field 'myCount'", TextView.class);
    target.ranks = Utils.findRequiredViewAsType(source, R.id.tv_pra_rank, "field 'ranks'", TextView.class);
    target.tvDayClockRank = Utils.findRequiredViewAsType(source, R.id.tv_day_clock_rank, "field 'tvDayClockRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, so a second unbind throws "Bindings already
    // cleared." rather than touching the activity again.
    QbReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.ptime = null;
    target.ccount = null;
    target.maxs = null;
    target.myCount = null;
    target.ranks = null;
    target.tvDayClockRank = null;
  }
}
