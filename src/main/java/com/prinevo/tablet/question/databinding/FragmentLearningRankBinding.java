/*
 * Exposes the eight views of the fragment_learning_rank layout: two ImageViews, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, a StateLayout and two TextViews. A binding is built by
 * inflating that layout or by binding a view already inflated from it. All static overloads reach
 * ViewDataBinding with this layout's id, either directly or through an overload that adds the
 * default component.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentLearningRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvDoQuestionsCount;

  @NonNull
  public final TextView tvMyRank;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used when
   * views are found. FragmentLearningRankBindingImpl therefore passes bindings[3] first for ivBg
   * and bindings[0] third for llParent.
   */
  protected FragmentLearningRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivHeadImg, LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvRankList, StateLayout slParent, TextView tvDoQuestionsCount, TextView tvMyRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHeadImg = ivHeadImg;
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvRankList = rvRankList;
    this.slParent = slParent;
    this.tvDoQuestionsCount = tvDoQuestionsCount;
    this.tvMyRank = tvMyRank;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only to build layout
   * parameters. The forwarded default component may be null.
   */
  @NonNull
  public static FragmentLearningRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLearningRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearningRankBinding>inflateInternal(inflater, R.layout.fragment_learning_rank, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentLearningRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLearningRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearningRankBinding>inflateInternal(inflater, R.layout.fragment_learning_rank, null, false, component);
  }

  /**
   * Only works on the root view of a fragment_learning_rank hierarchy, because bind resolves that
   * layout id and the result is cast to this type.
   */
  public static FragmentLearningRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLearningRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearningRankBinding)bind(component, view, R.layout.fragment_learning_rank);
  }
}
