/*
 * Exposes the nine views of the activity_exercise_evaluation layout as final typed fields: one
 * CircleProgress, two MaterialButtons and six TextViews. A binding is built by inflating that
 * layout or by binding a view already inflated from it. Each static method either forwards to
 * another overload with the default component or calls ViewDataBinding with this layout's id, so
 * callers never pass the id themselves.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.widget.CircleProgress;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityExerciseEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cp;

  @NonNull
  public final MaterialButton mbDoAgain;

  @NonNull
  public final MaterialButton mbSeeAnalysis;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvDoCount;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvScoreDes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its views in
   * exactly this order, because six of them are TextViews and a swapped pair would still compile.
   */
  protected ActivityExerciseEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress cp, MaterialButton mbDoAgain, MaterialButton mbSeeAnalysis, TextView tvAverageTime, TextView tvDoCount, TextView tvPoster, TextView tvScoreDes, TextView tvTotal, TextView tvUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cp = cp;
    this.mbDoAgain = mbDoAgain;
    this.mbSeeAnalysis = mbSeeAnalysis;
    this.tvAverageTime = tvAverageTime;
    this.tvDoCount = tvDoCount;
    this.tvPoster = tvPoster;
    this.tvScoreDes = tvScoreDes;
    this.tvTotal = tvTotal;
    this.tvUseTime = tvUseTime;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root is used only for
   * layout parameters. The component from DataBindingUtil.getDefaultComponent may be null.
   */
  @NonNull
  public static ActivityExerciseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseEvaluationBinding>inflateInternal(inflater, R.layout.activity_exercise_evaluation, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root carries no parent layout parameters until
   * the caller attaches it.
   */
  @NonNull
  public static ActivityExerciseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseEvaluationBinding>inflateInternal(inflater, R.layout.activity_exercise_evaluation, null, false, component);
  }

  /**
   * The view must be the root of an activity_exercise_evaluation hierarchy for the cast in the
   * two-argument overload to hold.
   */
  public static ActivityExerciseEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExerciseEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseEvaluationBinding)bind(component, view, R.layout.activity_exercise_evaluation);
  }
}
