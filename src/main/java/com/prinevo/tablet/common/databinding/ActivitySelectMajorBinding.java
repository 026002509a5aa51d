/*
 * Holds typed, non-null references to the activity_select_major layout: a commit button, two
 * RecyclerViews and two StateLayouts. The constructor stores each view once in a final field. The
 * inflate methods create the layout and return this binding, while bind wraps a view that is
 * already inflated. Every overload without a component passes DataBinding's default component on
 * to the overload that takes one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySelectMajorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbCommit;

  @NonNull
  public final RecyclerView rvBigSpecialty;

  @NonNull
  public final RecyclerView rvSmallSpecialty;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final StateLayout slSmallSpecialty;

  /**
   * The five views are stored exactly as passed; the other arguments go straight to
   * ViewDataBinding.
   */
  protected ActivitySelectMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbCommit, RecyclerView rvBigSpecialty, RecyclerView rvSmallSpecialty,
      StateLayout slParent, StateLayout slSmallSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbCommit = mbCommit;
    this.rvBigSpecialty = rvBigSpecialty;
    this.rvSmallSpecialty = rvSmallSpecialty;
    this.slParent = slParent;
    this.slSmallSpecialty = slSmallSpecialty;
  }

  @NonNull
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMajorBinding>inflateInternal(inflater, R.layout.activity_select_major, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMajorBinding>inflateInternal(inflater, R.layout.activity_select_major, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_select_major and returns it as this type.
   */
  public static ActivitySelectMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is activity_select_major, so the view must come from that layout
    // for the cast to hold.
    return (ActivitySelectMajorBinding)bind(component, view, R.layout.activity_select_major);
  }
}
