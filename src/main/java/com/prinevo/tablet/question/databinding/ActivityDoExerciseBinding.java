/*
 * Gives an exercise screen typed access to its controls from the activity_do_exercise layout: five
 * MaterialButtons, a LinearLayout, and description and time TextViews. A subclass fills the final
 * fields through the protected constructor. The inflate overloads without a component fetch
 * DataBindingUtil's default one and forward, ending at ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated.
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
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityDoExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPreAndNextForPhone;

  @NonNull
  public final MaterialButton mbNextQuestion;

  @NonNull
  public final MaterialButton mbPreQuestion;

  @NonNull
  public final MaterialButton mbQuestionCard;

  @NonNull
  public final MaterialButton mbSeeAnalysis;

  @NonNull
  public final MaterialButton mbSubmit;

  @NonNull
  public final TextView tvDoExerciseDes;

  @NonNull
  public final TextView tvDoExerciseTime;

  /**
   * Five parameters share the MaterialButton type, so swapping two of them still compiles and
   * wires the wrong button. Keep the alphabetical order of the fields.
   */
  protected ActivityDoExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPreAndNextForPhone, MaterialButton mbNextQuestion, MaterialButton mbPreQuestion, MaterialButton mbQuestionCard, MaterialButton mbSeeAnalysis, MaterialButton mbSubmit, TextView tvDoExerciseDes, TextView tvDoExerciseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPreAndNextForPhone = llPreAndNextForPhone;
    this.mbNextQuestion = mbNextQuestion;
    this.mbPreQuestion = mbPreQuestion;
    this.mbQuestionCard = mbQuestionCard;
    this.mbSeeAnalysis = mbSeeAnalysis;
    this.mbSubmit = mbSubmit;
    this.tvDoExerciseDes = tvDoExerciseDes;
    this.tvDoExerciseTime = tvDoExerciseTime;
  }

  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload to the deprecated four-argument form, which it forwards to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoExerciseBinding>inflateInternal(inflater, R.layout.activity_do_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its layout attributes give it no
    // LayoutParams until it is added to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoExerciseBinding>inflateInternal(inflater, R.layout.activity_do_exercise, null, false, component);
  }

  public static ActivityDoExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDoExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (ActivityDoExerciseBinding)bind(component, view, R.layout.activity_do_exercise);
  }
}
