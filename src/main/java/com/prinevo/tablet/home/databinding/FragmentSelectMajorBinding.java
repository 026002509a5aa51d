package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinevo.tablet.home.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSelectMajorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBigSpecialty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSmallSpecialty;

  @NonNull
  public final TextView tvBigSpecialty;

  @NonNull
  public final TextView tvSmallSpecialty;

  protected FragmentSelectMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBigSpecialty, LinearLayout llParent, LinearLayout llSmallSpecialty, TextView tvBigSpecialty, TextView tvSmallSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBigSpecialty = llBigSpecialty;
    this.llParent = llParent;
    this.llSmallSpecialty = llSmallSpecialty;
    this.tvBigSpecialty = tvBigSpecialty;
    this.tvSmallSpecialty = tvSmallSpecialty;
  }

  @NonNull
  public static FragmentSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_major, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMajorBinding>inflateInternal(inflater, R.layout.fragment_select_major, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_major, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMajorBinding>inflateInternal(inflater, R.layout.fragment_select_major, null, false, component);
  }

  public static FragmentSelectMajorBinding bind(@NonNull View view) {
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
  public static FragmentSelectMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectMajorBinding)bind(component, view, R.layout.fragment_select_major);
  }
}
