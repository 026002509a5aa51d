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
import com.prinevo.tablet.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMyFeedbackInfoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFeedBackInfo;

  @NonNull
  public final StateLayout slParent;

  protected ActivityMyFeedbackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvFeedBackInfo, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvFeedBackInfo = rvFeedBackInfo;
    this.slParent = slParent;
  }

  @NonNull
  public static ActivityMyFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedbackInfoBinding>inflateInternal(inflater, R.layout.activity_my_feedback_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedbackInfoBinding>inflateInternal(inflater, R.layout.activity_my_feedback_info, null, false, component);
  }

  public static ActivityMyFeedbackInfoBinding bind(@NonNull View view) {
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
  public static ActivityMyFeedbackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFeedbackInfoBinding)bind(component, view, R.layout.activity_my_feedback_info);
  }
}
