/*
 * Holds the seven id-bearing views of the fragment_my_course layout as typed final fields, so
 * calling code needs no findViewById lookups. Among them are a SmartRefreshLayout, a RecyclerView
 * and a StateLayout. The inflate overloads differ only in whether a parent and a binding component
 * are supplied, and each chain ends at ViewDataBinding.inflateInternal with the same layout id.
 * The bind overloads attach to a view that is already inflated.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContinueToSee;

  @NonNull
  public final LinearLayout llContinueToSee;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Parameters arrive in alphabetical field order. Two of them are LinearLayouts, so a subclass
   * that swaps llContinueToSee and llParent would still compile and would wire the wrong views.
   */
  protected FragmentMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContinueToSee, LinearLayout llContinueToSee, LinearLayout llParent,
      SmartRefreshLayout refresh, RecyclerView rvCourse, StateLayout slParent,
      TextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContinueToSee = clContinueToSee;
    this.llContinueToSee = llContinueToSee;
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvCourse = rvCourse;
    this.slParent = slParent;
    this.tvCourseName = tvCourseName;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers that never set one still get the
    // process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached, and the caller adds it to a
    // container itself.
    return ViewDataBinding.<FragmentMyCourseBinding>inflateInternal(inflater, R.layout.fragment_my_course, null, false, component);
  }

  public static FragmentMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what ViewDataBinding.bind matches against the view's tags, so
    // the view is expected to be the root of a fragment_my_course inflation.
    return (FragmentMyCourseBinding)bind(component, view, R.layout.fragment_my_course);
  }
}
