/*
 * Holds fixed references to the views of the fragment_recruit layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its overload, which
 * asks ViewDataBinding to build the concrete binding for R.layout.fragment_recruit. The view
 * fields are final and set once in the constructor. The layout declares no bindable variables, so
 * callers can use the views right after inflation.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.card.MaterialCardView;
import com.prinevo.tablet.recruit.R;
import com.youth.banner.Banner;

public abstract class FragmentRecruitBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clChangeSpecialty;

  @NonNull
  public final LinearLayout llApplyingForJobs;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecruit;

  @NonNull
  public final MaterialCardView mcvAdd;

  @NonNull
  public final MaterialCardView mcvApplyingForJobs;

  @NonNull
  public final MaterialCardView mcvRecruit;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvApplyingForJobsDes;

  @NonNull
  public final TextView tvCurrentSpecialty;

  @NonNull
  public final TextView tvRecruitDes;

  @NonNull
  public final TextView tvSearchRecruit;

  @NonNull
  public final TextView tvSpecialtyBottomIndicator;

  /**
   * Receives each view in parameter order, not layout order, so a subclass must pass them in
   * exactly this sequence. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass will register listeners for.
   */
  protected FragmentRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clChangeSpecialty, LinearLayout llApplyingForJobs,
      LinearLayout llParent, LinearLayout llRecruit, MaterialCardView mcvAdd,
      MaterialCardView mcvApplyingForJobs, MaterialCardView mcvRecruit, ViewPager2 pager,
      StateLayout slParent, TextView tvApplyingForJobsDes, TextView tvCurrentSpecialty,
      TextView tvRecruitDes, TextView tvSearchRecruit, TextView tvSpecialtyBottomIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clChangeSpecialty = clChangeSpecialty;
    this.llApplyingForJobs = llApplyingForJobs;
    this.llParent = llParent;
    this.llRecruit = llRecruit;
    this.mcvAdd = mcvAdd;
    this.mcvApplyingForJobs = mcvApplyingForJobs;
    this.mcvRecruit = mcvRecruit;
    this.pager = pager;
    this.slParent = slParent;
    this.tvApplyingForJobsDes = tvApplyingForJobsDes;
    this.tvCurrentSpecialty = tvCurrentSpecialty;
    this.tvRecruitDes = tvRecruitDes;
    this.tvSearchRecruit = tvSearchRecruit;
    this.tvSpecialtyBottomIndicator = tvSpecialtyBottomIndicator;
  }

  /**
   * parent supplies the layout parameters for the inflated root, and attachToParent decides
   * whether the root is also added to parent.
   */
  @NonNull
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitBinding>inflateInternal(inflater, R.layout.fragment_recruit, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitBinding>inflateInternal(inflater, R.layout.fragment_recruit, null, false, component);
  }

  public static FragmentRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.fragment_recruit is a
    // FragmentRecruitBinding.
    return (FragmentRecruitBinding)bind(component, view, R.layout.fragment_recruit);
  }
}
