/*
 * Holds final references to six id-bearing views of the fragment_show_question layout and provides
 * static factories keyed by R.layout.fragment_show_question. The views include a StateLayout, a
 * SmartRefreshLayout, a RecyclerView, a TextView and two LinearLayouts. With no variables
 * declared, the binding only locates views once so callers can reach them without repeated
 * lookups. Component-less overloads pass DataBindingUtil.getDefaultComponent(), and all overloads
 * end in ViewDataBinding's inflateInternal or bind.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public abstract class FragmentShowQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDesParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvDes;

  /**
   * The two LinearLayout parameters come first and share a type, so swapping llDesParent and
   * llParent would not be caught by any cast.
   */
  protected FragmentShowQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDesParent, LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvList, StateLayout slParent, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesParent = llDesParent;
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvList = rvList;
    this.slParent = slParent;
    this.tvDes = tvDes;
  }

  @NonNull
  public static FragmentShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent for layout params; the view is added to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.fragment_show_question by inflateInternal.
    return ViewDataBinding.<FragmentShowQuestionBinding>inflateInternal(inflater, R.layout.fragment_show_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and attachToRoot false, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowQuestionBinding>inflateInternal(inflater, R.layout.fragment_show_question, null, false, component);
  }

  public static FragmentShowQuestionBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_show_question tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentShowQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (FragmentShowQuestionBinding)bind(component, view, R.layout.fragment_show_question);
  }
}
