/*
 * Holds typed references to the views of the activity_answer_report layout: a background image, a
 * TitleBar and seven text views for the count, day, time and rank figures. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * attach to a view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them to
 * the protected constructor, so each final field is set exactly once.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.prinevo.tablet.question.R;

public abstract class ActivityAnswerReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLearningRank;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMyCount;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass shown passes 0.
   */
  protected ActivityAnswerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TitleBar titleBar, TextView tvCount, TextView tvDay, TextView tvLearningRank,
      TextView tvMax, TextView tvMyCount, TextView tvMyRank, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvLearningRank = tvLearningRank;
    this.tvMax = tvMax;
    this.tvMyCount = tvMyCount;
    this.tvMyRank = tvMyRank;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerReportBinding>inflateInternal(inflater, R.layout.activity_answer_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerReportBinding>inflateInternal(inflater, R.layout.activity_answer_report, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_answer_report, because the lookup
   * uses that layout id.
   */
  public static ActivityAnswerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerReportBinding)bind(component, view, R.layout.activity_answer_report);
  }
}
