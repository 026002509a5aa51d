/*
 * Exposes the views of the course handouts layout (a LinearLayout, a RecyclerView and a
 * StateLayout) and the factories that create the binding from R.layout.fragment_course_handouts.
 * Every overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * calls the deprecated overload. The two paths therefore inflate or bind in the same way.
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

public abstract class FragmentCourseHandoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvHandouts;

  @NonNull
  public final StateLayout slParent;

  /**
   * A subclass passes in the three views it has already located; this constructor stores them
   * after the superclass has recorded the component and root.
   */
  protected FragmentCourseHandoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, RecyclerView rvHandouts, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvHandouts = rvHandouts;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCourseHandoutsBinding>inflateInternal(inflater, R.layout.fragment_course_handouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentCourseHandoutsBinding>inflateInternal(inflater, R.layout.fragment_course_handouts, null, false, component);
  }

  public static FragmentCourseHandoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseHandoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root view of fragment_course_handouts instead of
    // inflating a new tree.
    return (FragmentCourseHandoutsBinding)bind(component, view, R.layout.fragment_course_handouts);
  }
}
