/*
 * Exposes the four id-bearing views of the fragment_new_course_handouts layout: a root
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a StateLayout. A concrete subclass
 * supplies those views through the protected constructor. Callers obtain an instance through the
 * inflate overloads, which end at ViewDataBinding.inflateInternal with this layout id, or through
 * bind for a view that is already inflated.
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

public abstract class FragmentNewCourseHandoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHandouts;

  @NonNull
  public final StateLayout slParent;

  /**
   * The views come in alphabetical order of their field names, and a subclass must match that
   * order rather than the order of slots in its own bindings array.
   */
  protected FragmentNewCourseHandoutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, SmartRefreshLayout refresh,
      RecyclerView rvHandouts, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvHandouts = rvHandouts;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentNewCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNewCourseHandoutsBinding>inflateInternal(inflater, R.layout.fragment_new_course_handouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewCourseHandoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCourseHandoutsBinding>inflateInternal(inflater, R.layout.fragment_new_course_handouts, null, false, component);
  }

  public static FragmentNewCourseHandoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCourseHandoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for whatever layout id
    // it is given.
    return (FragmentNewCourseHandoutsBinding)bind(component, view, R.layout.fragment_new_course_handouts);
  }
}
