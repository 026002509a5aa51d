/*
 * Declares the binding type for layout fragment_create_or_update_recruit. It exposes five
 * LinearLayouts, a MaterialButton and a RecruitInfoVM variable. Its static inflate and bind
 * methods pass that layout id to the data binding library, and since the class is abstract, any
 * instance they return is a subclass. Storing the view model is left to that subclass through
 * setVm.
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
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM;

public abstract class FragmentCreateOrUpdateRecruitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeSpeciality;

  @NonNull
  public final LinearLayout llExperienceRequire;

  @NonNull
  public final LinearLayout llMinEducation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPayRange;

  @NonNull
  public final MaterialButton mbCommit;

  @Bindable
  protected RecruitInfoVM mVm;

  /**
   * Stores the views that the subclass extracts from the inflated layout. _localFieldCount tells
   * the base class how many observable slots the subclass will register.
   */
  protected FragmentCreateOrUpdateRecruitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChangeSpeciality, LinearLayout llExperienceRequire,
      LinearLayout llMinEducation, LinearLayout llParent, LinearLayout llPayRange,
      MaterialButton mbCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeSpeciality = llChangeSpeciality;
    this.llExperienceRequire = llExperienceRequire;
    this.llMinEducation = llMinEducation;
    this.llParent = llParent;
    this.llPayRange = llPayRange;
    this.mbCommit = mbCommit;
  }

  /**
   * getVm returns whatever an implementation stores in mVm, which stays null until one is
   * assigned.
   */
  public abstract void setVm(@Nullable RecruitInfoVM vm);

  @Nullable
  public RecruitInfoVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateOrUpdateRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdateRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrUpdateRecruitBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrUpdateRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrUpdateRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrUpdateRecruitBinding>inflateInternal(inflater, R.layout.fragment_create_or_update_recruit, null, false, component);
  }

  public static FragmentCreateOrUpdateRecruitBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component. The layout id passed to the
    // library is fragment_create_or_update_recruit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrUpdateRecruitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateOrUpdateRecruitBinding)bind(component, view, R.layout.fragment_create_or_update_recruit);
  }
}
