package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinevo.tablet.home.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNewSelectMajorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBigSpecialty;

  @NonNull
  public final RecyclerView rvSmallSpecialty;

  protected FragmentNewSelectMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBigSpecialty, RecyclerView rvSmallSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBigSpecialty = rvBigSpecialty;
    this.rvSmallSpecialty = rvSmallSpecialty;
  }

  @NonNull
  public static FragmentNewSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_select_major, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSelectMajorBinding>inflateInternal(inflater, R.layout.fragment_new_select_major, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSelectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_select_major, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewSelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSelectMajorBinding>inflateInternal(inflater, R.layout.fragment_new_select_major, null, false, component);
  }

  public static FragmentNewSelectMajorBinding bind(@NonNull View view) {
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
  public static FragmentNewSelectMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewSelectMajorBinding)bind(component, view, R.layout.fragment_new_select_major);
  }
}
