/*
 * Gives typed access to the applying-for-jobs fragment layout: five LinearLayout rows, a
 * MaterialButton and a bindable ApplyingForJobsInfoVM slot. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_create_or_update_applying_for_jobs. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so how a new view model reaches the
 * views is decided by a concrete subclass.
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

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM;

public abstract class FragmentCreateOrUpdateApplyingForJobsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeSpeciality;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llJobYear;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final MaterialButton mbCommit;

  /**
   * Holds the view model last given to setVm. getVm returns it as is, so it is null until a
   * subclass assigns it.
   */
  @Bindable
  protected ApplyingForJobsInfoVM mVm;

  /**
   * Stores the six views that the subclass located in the inflated layout. _localFieldCount is
   * handed to ViewDataBinding unchanged and sets how many observable fields the subclass may
   * register.
   */
  protected FragmentCreateOrUpdateApplyingForJobsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChangeSpeciality, LinearLayout llEducation,
      LinearLayout llJobYear, LinearLayout llParent, LinearLayout llSex, MaterialButton mbCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeSpeciality = llChangeSpeciality;
    this.llEducation = llEducation;
    this.llJobYear = llJobYear;
    this.llParent = llParent;
    this.llSex = llSex;
    this.mbCommit = mbCommit;
  }

  /**
   * Abstract, so refreshing views when the view model changes is left entirely to the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable ApplyingForJobsInfoVM vm);

  @Nullable
  public ApplyingForJobsInfoVM getVm() {
    return mVm;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; when it is false, parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreateOrUpdateApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdateApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrUpdateApplyingForJobsBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_applying_for_jobs, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreateOrUpdateApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdateApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and the caller must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentCreateOrUpdateApplyingForJobsBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_applying_for_jobs, null, false, component);
  }

  public static FragmentCreateOrUpdateApplyingForJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrUpdateApplyingForJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding that ViewDataBinding.bind produces for this layout is
    // this class or a subclass of it.
    return (FragmentCreateOrUpdateApplyingForJobsBinding)bind(component, view, R.layout.fragment_create_or_update_applying_for_jobs);
  }
}
