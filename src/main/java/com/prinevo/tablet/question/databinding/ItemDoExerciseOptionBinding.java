/*
 * Abstract binding for the item_do_exercise_option layout, which shows one answer option. It holds
 * references to an option image, a background text view and a MySpannableTextView title, plus a
 * bindable QuestionBankModel.Answer. Callers inflate or bind through the static factories, and
 * components default to DataBindingUtil's default component. A subclass must implement setBean so
 * that assigning an answer stores it and schedules the view updates.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemDoExerciseOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptionImg;

  @NonNull
  public final TextView tvBgOption;

  @NonNull
  public final MySpannableTextView tvOptionTitle;

  /**
   * The answer currently shown; getBean reads it back, and the subclass's setBean is the only
   * writer shown.
   */
  @Bindable
  protected QuestionBankModel.Answer mBean;

  /**
   * The subclass looks up and passes the three public views; the local field count it passes tells
   * the base class how many observables to track.
   */
  protected ItemDoExerciseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptionImg, TextView tvBgOption, MySpannableTextView tvOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionImg = ivOptionImg;
    this.tvBgOption = tvBgOption;
    this.tvOptionTitle = tvOptionTitle;
  }

  /**
   * Implementations must store the value in mBean and schedule a rebind so the views follow the
   * new answer; null is allowed.
   */
  public abstract void setBean(@Nullable QuestionBankModel.Answer bean);

  @Nullable
  public QuestionBankModel.Answer getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDoExerciseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoExerciseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_do_exercise_option with the given component through the base class's
    // inflateInternal.
    return ViewDataBinding.<ItemDoExerciseOptionBinding>inflateInternal(inflater, R.layout.item_do_exercise_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoExerciseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoExerciseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it, which suits adapters that attach rows themselves.
    return ViewDataBinding.<ItemDoExerciseOptionBinding>inflateInternal(inflater, R.layout.item_do_exercise_option, null, false, component);
  }

  public static ItemDoExerciseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoExerciseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be inflated from item_do_exercise_option so that the base
    // lookup returns this binding type.
    return (ItemDoExerciseOptionBinding)bind(component, view, R.layout.item_do_exercise_option);
  }
}
