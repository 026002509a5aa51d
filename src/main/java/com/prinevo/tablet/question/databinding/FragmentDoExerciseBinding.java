/*
 * Gives typed access to the seven views of the fragment_do_exercise layout. They are an ImageView,
 * a LinearLayout, a ViewPager2, a ProgressBar and three TextViews. A binding comes from inflating
 * that layout or from binding an existing root view. Every overload ends in a ViewDataBinding call
 * that carries this layout's id.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDoExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The order is alphabetical by field name. tvCount, tvCurrent and tvQuestionType share a type,
   * so a subclass must keep this exact order or the text fields get mixed up without a compile
   * error.
   */
  protected FragmentDoExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect, LinearLayout llParent, ViewPager2 pager, ProgressBar questionProgress, TextView tvCount, TextView tvCurrent, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.llParent = llParent;
    this.pager = pager;
    this.questionProgress = questionProgress;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters. The
   * component from DataBindingUtil.getDefaultComponent may be null.
   */
  @NonNull
  public static FragmentDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoExerciseBinding>inflateInternal(inflater, R.layout.fragment_do_exercise, root, attachToRoot, component);
  }

  /**
   * A null parent and false are used, so the returned root is not attached anywhere yet.
   */
  @NonNull
  public static FragmentDoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoExerciseBinding>inflateInternal(inflater, R.layout.fragment_do_exercise, null, false, component);
  }

  /**
   * The view must be the root of a fragment_do_exercise hierarchy for bind to return a binding of
   * this type.
   */
  public static FragmentDoExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDoExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoExerciseBinding)bind(component, view, R.layout.fragment_do_exercise);
  }
}
