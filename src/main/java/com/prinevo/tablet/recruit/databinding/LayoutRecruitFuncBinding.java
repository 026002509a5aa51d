/*
 * Gives typed access to the views of the layout_recruit_func layout: a parent LinearLayout and two
 * TextViews, tvDel and tvEdit, held in final fields. The layout declares no variables, so the
 * binding has no setters or rebind logic. It only gives callers the views, for example to attach
 * click listeners. A binding is created with inflate, which inflates R.layout.layout_recruit_func,
 * or with bind, which wraps a view that has already been inflated.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.recruit.R;

public abstract class LayoutRecruitFuncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecruitFuncParent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  /**
   * The three views are found by the data binding runtime before this runs, and each is assigned
   * once.
   */
  protected LayoutRecruitFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecruitFuncParent, TextView tvDel, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecruitFuncParent = llRecruitFuncParent;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static LayoutRecruitFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecruitFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to the parent at once; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<LayoutRecruitFuncBinding>inflateInternal(inflater, R.layout.layout_recruit_func, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRecruitFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecruitFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params come from the layout alone until the caller
    // attaches the view.
    return ViewDataBinding.<LayoutRecruitFuncBinding>inflateInternal(inflater, R.layout.layout_recruit_func, null, false, component);
  }

  public static LayoutRecruitFuncBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecruitFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecruitFuncBinding)bind(component, view, R.layout.layout_recruit_func);
  }
}
