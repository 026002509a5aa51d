package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.haibin.calendarview.CalendarView;
import com.prinevo.tablet.home.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAllLiveBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @Nullable
  public final ImageView ivLiveBg;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvMonthDes;

  @NonNull
  public final TextView tvMonthNext;

  @NonNull
  public final TextView tvMonthPre;

  protected FragmentAllLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FragmentContainerView fragmentContainerView, ImageView ivLiveBg, RecyclerView rvLive, StateLayout slParent, TextView tvMonthDes, TextView tvMonthNext, TextView tvMonthPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivLiveBg = ivLiveBg;
    this.rvLive = rvLive;
    this.slParent = slParent;
    this.tvMonthDes = tvMonthDes;
    this.tvMonthNext = tvMonthNext;
    this.tvMonthPre = tvMonthPre;
  }

  @NonNull
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllLiveBinding>inflateInternal(inflater, R.layout.fragment_all_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllLiveBinding>inflateInternal(inflater, R.layout.fragment_all_live, null, false, component);
  }

  public static FragmentAllLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAllLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllLiveBinding)bind(component, view, R.layout.fragment_all_live);
  }
}
