/*
 * Declares the views of the activity_search_applying_for_jobs layout that carry ids, plus a
 * bindable SearchApplyingForJobsVM, and offers static factories that create the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload wraps a view that is already inflated. The subclass
 * ActivitySearchApplyingForJobsBindingImpl fills the view fields and implements setVm.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.viewmodel.SearchApplyingForJobsVM;

public abstract class ActivitySearchApplyingForJobsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llChangeExperienceRequire;

  @NonNull
  public final LinearLayout llChangeMinEducation;

  @NonNull
  public final LinearLayout llChangeSpecialtyName;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was last set, or null before
   * then.
   */
  @Bindable
  protected SearchApplyingForJobsVM mVm;

  /**
   * The view references are final, so they are fixed at construction and never replaced on a
   * rebind.
   */
  protected ActivitySearchApplyingForJobsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llChangeExperienceRequire,
      LinearLayout llChangeMinEducation, LinearLayout llChangeSpecialtyName, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llChangeExperienceRequire = llChangeExperienceRequire;
    this.llChangeMinEducation = llChangeMinEducation;
    this.llChangeSpecialtyName = llChangeSpecialtyName;
    this.pager = pager;
  }

  public abstract void setVm(@Nullable SearchApplyingForJobsVM vm);

  @Nullable
  public SearchApplyingForJobsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root, and attachToParent decides whether the root
    // is also added to it.
    return ViewDataBinding.<ActivitySearchApplyingForJobsBinding>inflateInternal(inflater, R.layout.activity_search_applying_for_jobs, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivitySearchApplyingForJobsBinding>inflateInternal(inflater, R.layout.activity_search_applying_for_jobs, null, false, component);
  }

  public static ActivitySearchApplyingForJobsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchApplyingForJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchApplyingForJobsBinding)bind(component, view, R.layout.activity_search_applying_for_jobs);
  }
}
