package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.home.R;
import com.prinevo.tablet.home.viewmodel.ComplaintVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCourseParent;

  @NonNull
  public final MaterialButton mbCommit;

  @NonNull
  public final MaterialButton mbFeedBack;

  @NonNull
  public final RecyclerView rvChooseImg;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvUnReadMsg;

  @Bindable
  protected ComplaintVM mVm;

  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llCourseParent, MaterialButton mbCommit, MaterialButton mbFeedBack, RecyclerView rvChooseImg, RecyclerView rvCourse, StateLayout slParent, TextView tvUnReadMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llCourseParent = llCourseParent;
    this.mbCommit = mbCommit;
    this.mbFeedBack = mbFeedBack;
    this.rvChooseImg = rvChooseImg;
    this.rvCourse = rvCourse;
    this.slParent = slParent;
    this.tvUnReadMsg = tvUnReadMsg;
  }

  public abstract void setVm(@Nullable ComplaintVM vm);

  @Nullable
  public ComplaintVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_complaint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_complaint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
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
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
