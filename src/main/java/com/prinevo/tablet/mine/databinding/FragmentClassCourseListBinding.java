/*
 * Exposes the two views of the class course list layout, a LinearLayout and a RecyclerView,
 * together with factories that inflate or bind R.layout.fragment_class_course_list. The overloads
 * without a component fill in DataBindingUtil's default component and pass on to the deprecated
 * overloads, which do the inflating or binding.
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

import com.prinevo.tablet.mine.R;

public abstract class FragmentClassCourseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvClassCourse;

  /**
   * Subclasses hand in views they have already found in the inflated tree; _localFieldCount is the
   * number of observed fields they track.
   */
  protected FragmentClassCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, RecyclerView rvClassCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvClassCourse = rvClassCourse;
  }

  @NonNull
  public static FragmentClassCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new tree is
    // returned unattached.
    return ViewDataBinding.<FragmentClassCourseListBinding>inflateInternal(inflater, R.layout.fragment_class_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, so
    // the caller must supply them when adding the view to a container.
    return ViewDataBinding.<FragmentClassCourseListBinding>inflateInternal(inflater, R.layout.fragment_class_course_list, null, false, component);
  }

  public static FragmentClassCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_class_course_list.
    return (FragmentClassCourseListBinding)bind(component, view, R.layout.fragment_class_course_list);
  }
}
