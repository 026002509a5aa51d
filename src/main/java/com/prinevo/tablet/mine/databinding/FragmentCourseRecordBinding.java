/*
 * Exposes the views of the course record layout: a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and a StateLayout. The static factories create the binding from
 * R.layout.fragment_course_record, either by inflating the layout or by binding an existing root.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final StateLayout slParent;

  /**
   * The four views must be passed in the order declared here, each matching the field it fills.
   */
  protected FragmentCourseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvCourse,
      StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvCourse = rvCourse;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for the root, typed
    // through the generic argument.
    return ViewDataBinding.<FragmentCourseRecordBinding>inflateInternal(inflater, R.layout.fragment_course_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentCourseRecordBinding>inflateInternal(inflater, R.layout.fragment_course_record, null, false, component);
  }

  public static FragmentCourseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding belonging to this layout, which holds when the view is
    // the root of a fragment_course_record tree.
    return (FragmentCourseRecordBinding)bind(component, view, R.layout.fragment_course_record);
  }
}
