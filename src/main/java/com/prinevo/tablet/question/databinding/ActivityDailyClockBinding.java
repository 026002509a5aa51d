/*
 * Holds typed references to the views of the activity_daily_clock layout. These are a
 * CalendarView, two SmartRefreshLayout containers, a RecyclerView list, an AvatarView, a start
 * button inside a ConstraintLayout, and six text views for counts, averages and accuracy. Two
 * concrete subclasses feed the constructor. One passes null for guideline1, guideline2 and
 * scrollView2, and the sw600dp one supplies them, which is why only those three fields are
 * @Nullable. The inflate and bind overloads mirror each other: the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and all of them resolve through
 * R.layout.activity_daily_clock.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prinevo.tablet.common.widget.avatar.AvatarView;
import com.prinevo.tablet.question.R;

public abstract class ActivityDailyClockBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clStartSignIn;

  /**
   * This is null when the binding comes from the subclass that maps no guidelines, so check it
   * before use.
   */
  @Nullable
  public final Guideline guideline1;

  @Nullable
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final MaterialButton mbStartSignIn;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The second scroll container is set only by the sw600dp subclass; in the other subclass it is
   * null.
   */
  @Nullable
  public final NestedScrollView scrollView2;

  @NonNull
  public final SmartRefreshLayout srlParent;

  @NonNull
  public final SmartRefreshLayout srlSingInList;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvSignInTotalDes;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalDayCountDes;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and both subclasses
   * shown pass 0.
   */
  protected ActivityDailyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avHead, CalendarView calendarView, ConstraintLayout clStartSignIn,
      Guideline guideline1, Guideline guideline2, LinearLayout llRanking, MaterialButton mbStartSignIn,
      RecyclerView rvSignIn, NestedScrollView scrollView, NestedScrollView scrollView2,
      SmartRefreshLayout srlParent, SmartRefreshLayout srlSingInList, TextView tvAccuracy,
      TextView tvAverageTime, TextView tvSignInTotalDes, TextView tvTodayCount, TextView tvTotalCount,
      TextView tvTotalDayCountDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avHead = avHead;
    this.calendarView = calendarView;
    this.clStartSignIn = clStartSignIn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llRanking = llRanking;
    this.mbStartSignIn = mbStartSignIn;
    this.rvSignIn = rvSignIn;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.srlParent = srlParent;
    this.srlSingInList = srlSingInList;
    this.tvAccuracy = tvAccuracy;
    this.tvAverageTime = tvAverageTime;
    this.tvSignInTotalDes = tvSignInTotalDes;
    this.tvTodayCount = tvTodayCount;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDayCountDes = tvTotalDayCountDes;
  }

  /**
   * With attachToRoot true, the tree is added to root. Otherwise root, which may be null, only
   * lends its layout parameters.
   */
  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyClockBinding>inflateInternal(inflater, R.layout.activity_daily_clock, root, attachToRoot, component);
  }

  /**
   * Inflates the tree detached, so the caller adds the returned root to a container.
   */
  @NonNull
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyClockBinding>inflateInternal(inflater, R.layout.activity_daily_clock, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_daily_clock. The default component is filled
   * in here.
   */
  public static ActivityDailyClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyClockBinding)bind(component, view, R.layout.activity_daily_clock);
  }
}
