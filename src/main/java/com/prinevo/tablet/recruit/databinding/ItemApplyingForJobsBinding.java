/*
 * Binds one row of the item_applying_for_jobs layout: it exposes the edit MaterialButton and the
 * tag RecyclerView, and holds three bindable variables, a Boolean that controls the buttons, a
 * ListJobSeekerModel.Data row and a TagAdapter for the tags. The setters are abstract, so a
 * concrete subclass stores each value and refreshes the views, while the getters here return the
 * stored fields. Rows are created with inflate, or with bind on a view that has already been
 * inflated.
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
import com.prinevo.tablet.common.model.ListJobSeekerModel;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.adapter.TagAdapter;

public abstract class ItemApplyingForJobsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbEdit;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * A boxed Boolean, so it can be null; getShowBtn returns it as stored, and callers must handle
   * null.
   */
  @Bindable
  protected Boolean mShowBtn;

  /**
   * One job-seeker row; it stays null until setModel is called, and getModel returns null until
   * then.
   */
  @Bindable
  protected ListJobSeekerModel.Data mModel;

  @Bindable
  protected TagAdapter mAdapter;

  /**
   * The edit button and the tag list come from the runtime's view lookup and are final, so a
   * binding is tied to one inflated row for its whole life.
   */
  protected ItemApplyingForJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbEdit, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbEdit = mbEdit;
    this.rvTag = rvTag;
  }

  /**
   * The concrete subclass implements this and the other setters, because only it knows which views
   * each variable drives.
   */
  public abstract void setShowBtn(@Nullable Boolean showBtn);

  @Nullable
  public Boolean getShowBtn() {
    return mShowBtn;
  }

  public abstract void setModel(@Nullable ListJobSeekerModel.Data model);

  @Nullable
  public ListJobSeekerModel.Data getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable TagAdapter adapter);

  @Nullable
  public TagAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params, so a RecyclerView adapter
    // can add the root itself.
    return ViewDataBinding.<ItemApplyingForJobsBinding>inflateInternal(inflater, R.layout.item_applying_for_jobs, parent, attachToParent, component);
  }

  @NonNull
  public static ItemApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyingForJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyingForJobsBinding>inflateInternal(inflater, R.layout.item_applying_for_jobs, null, false, component);
  }

  public static ItemApplyingForJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyingForJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to succeed.
    return (ItemApplyingForJobsBinding)bind(component, view, R.layout.item_applying_for_jobs);
  }
}
