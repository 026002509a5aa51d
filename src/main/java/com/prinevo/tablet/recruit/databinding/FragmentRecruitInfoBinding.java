/*
 * Exposes the three id-carrying views of fragment_recruit_info and two bindable variables, a
 * RecruitInfoVM and a TagAdapter. Their setters are abstract so the concrete subclass can mark
 * them dirty and schedule a rebind. The getters return the protected fields that those setters
 * write, so they read null until a value is set. The inflate and bind factories work like those of
 * the other bindings, resolving to R.layout.fragment_recruit_info with the default component
 * unless one is passed.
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
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM;

public abstract class FragmentRecruitInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialButton mbCallPhone;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Written by setVm in the subclass and read there on each rebind to fill the status, posting and
   * contact views.
   */
  @Bindable
  protected RecruitInfoVM mVm;

  /**
   * Passed straight to rvTag on rebind; a null value is forwarded as is.
   */
  @Bindable
  protected TagAdapter mAdapter;

  /**
   * Only the views that have ids arrive here; the other bound views live as private fields in the
   * subclass.
   */
  protected FragmentRecruitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, MaterialButton mbCallPhone, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.mbCallPhone = mbCallPhone;
    this.rvTag = rvTag;
  }

  public abstract void setVm(@Nullable RecruitInfoVM vm);

  @Nullable
  public RecruitInfoVM getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TagAdapter adapter);

  @Nullable
  public TagAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same parent and attach rules as the inflate factories of FragmentRecruitBinding.
   */
  @NonNull
  public static FragmentRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitInfoBinding>inflateInternal(inflater, R.layout.fragment_recruit_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitInfoBinding>inflateInternal(inflater, R.layout.fragment_recruit_info, null, false, component);
  }

  public static FragmentRecruitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecruitInfoBinding)bind(component, view, R.layout.fragment_recruit_info);
  }
}
