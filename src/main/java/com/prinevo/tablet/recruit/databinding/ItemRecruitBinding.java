/*
 * Binds one row of the item_recruit layout: it exposes the edit MaterialButton and the tag
 * RecyclerView, and holds three bindable variables, a Boolean showBtn, a ListJobFairModel.Data row
 * and a TagAdapter. ItemRecruitBindingImpl implements the abstract setters. Each setter stores its
 * value, marks it dirty and requests a rebind, and the rebind then writes the row's texts, the
 * visibility of the button area and the list adapter. Callers create rows with inflate, or with
 * bind on an inflated view.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.model.ListJobFairModel;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.adapter.TagAdapter;

public abstract class ItemRecruitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbEdit;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * ItemRecruitBindingImpl unboxes this with safeUnbox, so null behaves like false and hides the
   * button area.
   */
  @Bindable
  protected Boolean mShowBtn;

  /**
   * When this is null, the Impl shows null texts and passes status 0 to the status helpers.
   */
  @Bindable
  protected ListJobFairModel.Data mModel;

  /**
   * The Impl sets this adapter on rvTag whenever it changes, including null, which detaches any
   * adapter the list had.
   */
  @Bindable
  protected TagAdapter mAdapter;

  protected ItemRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbEdit, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbEdit = mbEdit;
    this.rvTag = rvTag;
  }

  /**
   * Setting the same value again still marks it dirty and rebinds, because the Impl does no
   * equality check.
   */
  public abstract void setShowBtn(@Nullable Boolean showBtn);

  @Nullable
  public Boolean getShowBtn() {
    return mShowBtn;
  }

  public abstract void setModel(@Nullable ListJobFairModel.Data model);

  @Nullable
  public ListJobFairModel.Data getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable TagAdapter adapter);

  @Nullable
  public TagAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects ItemRecruitBindingImpl through the runtime's layout-to-binding
    // mapping.
    return ViewDataBinding.<ItemRecruitBinding>inflateInternal(inflater, R.layout.item_recruit, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecruitBinding>inflateInternal(inflater, R.layout.item_recruit, null, false, component);
  }

  public static ItemRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecruitBinding)bind(component, view, R.layout.item_recruit);
  }
}
