/*
 * Exposes the four views of the activity_practice layout: a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and a StateLayout. The static inflate and bind overloads create such a binding from
 * a LayoutInflater or from an existing root view. All of them end in ViewDataBinding calls that
 * carry this layout's id.
 */
package com.prinevo.tablet.question.databinding;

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
import com.prinevo.tablet.question.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final StateLayout slParent;

  /**
   * The views must come in the alphabetical order of the field names: llParent, refresh,
   * rvPractice, slParent.
   */
  protected ActivityPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvPractice, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvPractice = rvPractice;
    this.slParent = slParent;
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout parameters. The
   * forwarded default component may be null.
   */
  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, root, attachToRoot, component);
  }

  /**
   * A null parent is used, so the root gets no container layout parameters until it is attached
   * elsewhere.
   */
  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, null, false, component);
  }

  /**
   * view must be the root of an activity_practice hierarchy, because bind resolves the binding for
   * that layout id and the result is cast to this type.
   */
  public static ActivityPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPracticeBinding)bind(component, view, R.layout.activity_practice);
  }
}
