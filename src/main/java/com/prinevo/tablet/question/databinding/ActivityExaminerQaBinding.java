/*
 * Holds the three id-bearing views of the activity_examiner_qa layout: a SmartRefreshLayout, a
 * RecyclerView and a StateLayout. A concrete subclass hands these views to the protected
 * constructor. Callers create the binding through the inflate overloads, which forward with
 * DataBindingUtil's default component to ViewDataBinding.inflateInternal, or through bind for an
 * existing view.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.question.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityExaminerQaBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvExaminerQa;

  @NonNull
  public final StateLayout slParent;

  /**
   * The three views have different types, so a call with the arguments out of order fails to
   * compile instead of binding the wrong view.
   */
  protected ActivityExaminerQaBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvExaminerQa, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvExaminerQa = rvExaminerQa;
    this.slParent = slParent;
  }

  @NonNull
  public static ActivityExaminerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload and supplies the default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExaminerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminerQaBinding>inflateInternal(inflater, R.layout.activity_examiner_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminerQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExaminerQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach return a detached tree whose outer LayoutParams are not built from
    // the layout.
    return ViewDataBinding.<ActivityExaminerQaBinding>inflateInternal(inflater, R.layout.activity_examiner_qa, null, false, component);
  }

  public static ActivityExaminerQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExaminerQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets ViewDataBinding.bind pick the matching binding for the view.
    return (ActivityExaminerQaBinding)bind(component, view, R.layout.activity_examiner_qa);
  }
}
