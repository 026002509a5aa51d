/*
 * Gives typed access to the views of the activity_exercise_error_correction layout and to the view
 * model that layout is bound to. A binding is made either by inflating that layout or by binding a
 * view already inflated from it. Every static overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id. A subclass supplies setVm and the actual binding work.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.question.R;
import com.prinevo.tablet.question.viewmodel.ExerciseErrorCorrectionVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityExerciseErrorCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final MaterialButton mbCommit;

  @NonNull
  public final RecyclerView rvChooseImg;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Stays null until setVm stores a view model, so getVm can return null on a fresh binding.
   */
  @Bindable
  protected ExerciseErrorCorrectionVM mVm;

  /**
   * The view arguments arrive already cast by a subclass from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityExerciseErrorCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, MaterialButton mbCommit, RecyclerView rvChooseImg, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mbCommit = mbCommit;
    this.rvChooseImg = rvChooseImg;
    this.rvOption = rvOption;
  }

  public abstract void setVm(@Nullable ExerciseErrorCorrectionVM vm);

  @Nullable
  public ExerciseErrorCorrectionVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters. The default component from DataBindingUtil is passed on and may be null if
   * none was ever set.
   */
  @NonNull
  public static ActivityExerciseErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseErrorCorrectionBinding>inflateInternal(inflater, R.layout.activity_exercise_error_correction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityExerciseErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseErrorCorrectionBinding>inflateInternal(inflater, R.layout.activity_exercise_error_correction, null, false, component);
  }

  /**
   * Expects the root view of an activity_exercise_error_correction hierarchy; the cast holds
   * because bind is asked for exactly that layout id.
   */
  public static ActivityExerciseErrorCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExerciseErrorCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseErrorCorrectionBinding)bind(component, view, R.layout.activity_exercise_error_correction);
  }
}
