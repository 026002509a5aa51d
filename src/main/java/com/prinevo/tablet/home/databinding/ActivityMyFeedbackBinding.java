package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbAddFeedBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final StateLayout slParent;

  protected ActivityMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbAddFeedBack, SmartRefreshLayout refresh, RecyclerView rvFeedBack, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbAddFeedBack = mbAddFeedBack;
    this.refresh = refresh;
    this.rvFeedBack = rvFeedBack;
    this.slParent = slParent;
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.activity_my_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedbackBinding>inflateInternal(inflater, R.layout.activity_my_feedback, null, false, component);
  }

  public static ActivityMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFeedbackBinding)bind(component, view, R.layout.activity_my_feedback);
  }
}
