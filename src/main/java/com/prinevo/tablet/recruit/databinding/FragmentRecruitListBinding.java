/*
 * Holds fixed references to the fragment_recruit_list views (the root llParent, a StateLayout, a
 * SmartRefreshLayout and a RecyclerView) and offers the same inflate and bind factories as the
 * other bindings. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its overload, which builds the binding for
 * R.layout.fragment_recruit_list through ViewDataBinding. The layout declares no bindable
 * variables.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prinevo.tablet.recruit.R;

public abstract class FragmentRecruitListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecruit;

  @NonNull
  public final StateLayout slParent;

  /**
   * Arguments arrive in parameter order, so a subclass must pass llParent, refresh, rvRecruit and
   * slParent in that sequence.
   */
  protected FragmentRecruitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvRecruit,
      StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvRecruit = rvRecruit;
    this.slParent = slParent;
  }

  /**
   * parent gives the root its layout parameters, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecruitListBinding>inflateInternal(inflater, R.layout.fragment_recruit_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentRecruitListBinding>inflateInternal(inflater, R.layout.fragment_recruit_list, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_recruit_list instead of inflating another.
   */
  public static FragmentRecruitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecruitListBinding)bind(component, view, R.layout.fragment_recruit_list);
  }
}
