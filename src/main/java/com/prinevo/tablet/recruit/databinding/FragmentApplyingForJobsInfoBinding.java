/*
 * Declares the views of fragment_applying_for_jobs_info that the code reaches by name (a root
 * LinearLayout, a MaterialButton and a RecyclerView) together with two bindable variables, an
 * ApplyingForJobsInfoVM and a TagAdapter. The subclass FragmentApplyingForJobsInfoBindingImpl
 * implements both setters, which store the value and schedule a rebind. The static inflate and
 * bind methods create the binding for this layout.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.adapter.TagAdapter;
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM;

public abstract class FragmentApplyingForJobsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialButton mbCallPhone;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * mVm and mAdapter are written only by the subclass setters and are read back by the getters and
   * by executeBindings.
   */
  @Bindable
  protected ApplyingForJobsInfoVM mVm;

  @Bindable
  protected TagAdapter mAdapter;

  /**
   * llParent is the layout root itself; all three views are stored as final references and are
   * never replaced.
   */
  protected FragmentApplyingForJobsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, MaterialButton mbCallPhone, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.mbCallPhone = mbCallPhone;
    this.rvTag = rvTag;
  }

  public abstract void setVm(@Nullable ApplyingForJobsInfoVM vm);

  @Nullable
  public ApplyingForJobsInfoVM getVm() {
    return mVm;
  }

  /**
   * Setting the adapter re-runs only the RecyclerView assignment in executeBindings, not the text
   * fields.
   */
  public abstract void setAdapter(@Nullable TagAdapter adapter);

  @Nullable
  public TagAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentApplyingForJobsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyingForJobsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyingForJobsInfoBinding>inflateInternal(inflater, R.layout.fragment_applying_for_jobs_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentApplyingForJobsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyingForJobsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is responsible for adding the returned root
    // view.
    return ViewDataBinding.<FragmentApplyingForJobsInfoBinding>inflateInternal(inflater, R.layout.fragment_applying_for_jobs_info, null, false, component);
  }

  public static FragmentApplyingForJobsInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyingForJobsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyingForJobsInfoBinding)bind(component, view, R.layout.fragment_applying_for_jobs_info);
  }
}
