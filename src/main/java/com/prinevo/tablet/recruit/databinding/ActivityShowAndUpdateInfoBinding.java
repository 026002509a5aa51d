/*
 * Declares the two id'd children of the activity_show_and_update_info layout: a
 * FragmentContainerView and the binding of a nested LayoutRecruitFuncBinding. It also provides
 * static inflate and bind factories that route to ViewDataBinding with this layout id. It declares
 * no bindable variables, so callers use it only to reach these views.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinevo.tablet.recruit.R;

public abstract class ActivityShowAndUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Gives access to the nested layout's own views and bindings through a single field.
   */
  @NonNull
  public final LayoutRecruitFuncBinding recruitFuncParent;

  /**
   * Both references are final and are set once here by the concrete subclass.
   */
  protected ActivityShowAndUpdateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView,
      LayoutRecruitFuncBinding recruitFuncParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.recruitFuncParent = recruitFuncParent;
  }

  @NonNull
  public static ActivityShowAndUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowAndUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout parameters, and attachToParent decides whether the root is
    // added to it.
    return ViewDataBinding.<ActivityShowAndUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_show_and_update_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShowAndUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowAndUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is created unattached and the caller must add it.
    return ViewDataBinding.<ActivityShowAndUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_show_and_update_info, null, false, component);
  }

  public static ActivityShowAndUpdateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowAndUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (ActivityShowAndUpdateInfoBinding)bind(component, view, R.layout.activity_show_and_update_info);
  }
}
