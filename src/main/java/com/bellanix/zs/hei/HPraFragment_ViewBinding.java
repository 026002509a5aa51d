/*
 * Connects HPraFragment to its inflated layout. The constructor looks up each bound view by id,
 * assigns it to the matching fragment field, and routes clicks on eight views to the fragment's
 * praClick. Every lookup is required, so a layout that lacks one of these ids, or holds the wrong
 * view type, fails at bind time instead of leaving a null field. unbind reverses this work: it
 * nulls every field and detaches every listener. It may run only once.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.avaview.DiscussionAvatarView;
import com.youth.banner.Banner;

public class HPraFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind clears it so a second unbind can be detected.
   */
  private HPraFragment target;

  private View viewNetcourse;
  private View viewRelive;
  private View viewZjmk;
  private View viewSubject;
  private View viewCuoti;
  private View viewCollect;
  private View viewRecode;
  private View viewReport;

  @UiThread
  public HPraFragment_ViewBinding(final HPraFragment target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the exception raised when the view is missing or has
    // another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tv_college_top_title, "field 'tab'", TextView.class);
    target.cp = Utils.findRequiredViewAsType(source, R.id.tv_cp, "field 'cp'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_college_live, "field 'recyclerView'", RecyclerView.class);
    target.tvCouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_couse_title, "field 'tvCouseTitle'", TextView.class);
    target.llSeeVideo = Utils.findRequiredViewAsType(source, R.id.ll_see_video, "field 'llSeeVideo'", LinearLayout.class);
    target.tvSutentOne = Utils.findRequiredViewAsType(source, R.id.tv_sutent_one, "field 'tvSutentOne'", TextView.class);
    target.tvSutentTwo = Utils.findRequiredViewAsType(source, R.id.tv_sutent_two, "field 'tvSutentTwo'", TextView.class);
    target.tvSutentThree = Utils.findRequiredViewAsType(source, R.id.tv_sutent_three, "field 'tvSutentThree'", TextView.class);
    target.tvHpraHad = Utils.findRequiredViewAsType(source, R.id.tv_hpra_had, "field 'tvHpraHad'", TextView.class);
    target.tvHpraTime = Utils.findRequiredViewAsType(source, R.id.tv_hpra_time, "field 'tvHpraTime'", TextView.class);
    target.tvHpraRight = Utils.findRequiredViewAsType(source, R.id.tv_hpra_right, "field 'tvHpraRight'", TextView.class);
    target.tvHpraTitle = Utils.findRequiredViewAsType(source, R.id.tv_hpra_title, "field 'tvHpraTitle'", TextView.class);
    target.tvHpraCallState = Utils.findRequiredViewAsType(source, R.id.tv_hpra_call_state, "field 'tvHpraCallState'", TextView.class);
    target.tvHpraCallDays = Utils.findRequiredViewAsType(source, R.id.tv_hpra_call_days, "field 'tvHpraCallDays'", TextView.class);
    target.daview = Utils.findRequiredViewAsType(source, R.id.daview, "field 'daview'", DiscussionAvatarView.class);
    target.tvCallPerson = Utils.findRequiredViewAsType(source, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
    target.tvDayPra = Utils.findRequiredViewAsType(source, R.id.tv_day_pra, "field 'tvDayPra'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_hpra, "field 'banner'", Banner.class);
    // The same three steps repeat for each click id: find the view, keep it, attach a listener
    // that forwards to praClick.
    view = Utils.findRequiredView(source, R.id.tv_college_netcourse, "method 'praClick'");
    viewNetcourse = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its reset has run
    // on the main thread, so a quick double tap reaches praClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_relive, "method 'praClick'");
    viewRelive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_zjmk, "method 'praClick'");
    viewZjmk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_subject, "method 'praClick'");
    viewSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_cuoti, "method 'praClick'");
    viewCuoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_collect, "method 'praClick'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_recode, "method 'praClick'");
    viewRecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_report, "method 'praClick'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.praClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HPraFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means callbacks that arrive later find null views. loadBanner's null
    // check on banner depends on this.
    target.tab = null;
    target.cp = null;
    target.recyclerView = null;
    target.tvCouseTitle = null;
    target.llSeeVideo = null;
    target.tvSutentOne = null;
    target.tvSutentTwo = null;
    target.tvSutentThree = null;
    target.tvHpraHad = null;
    target.tvHpraTime = null;
    target.tvHpraRight = null;
    target.tvHpraTitle = null;
    target.tvHpraCallState = null;
    target.tvHpraCallDays = null;
    target.daview = null;
    target.tvCallPerson = null;
    target.tvDayPra = null;
    target.banner = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the fragment.
    viewNetcourse.setOnClickListener(null);
    viewNetcourse = null;
    viewRelive.setOnClickListener(null);
    viewRelive = null;
    viewZjmk.setOnClickListener(null);
    viewZjmk = null;
    viewSubject.setOnClickListener(null);
    viewSubject = null;
    viewCuoti.setOnClickListener(null);
    viewCuoti = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewRecode.setOnClickListener(null);
    viewRecode = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
