/*
 * Declares the bindable bean variable of the item_question_card_option layout and the static
 * factories that inflate or bind it. The abstract setBean is implemented by the concrete subclass,
 * which stores the value in mBean and schedules a rebind. getBean simply returns that stored
 * value. No view fields are exposed, so the layout's views are reached only through the subclass's
 * bound expressions.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemQuestionCardOptionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBean and read during binding. It is null until setBean is first
   * called.
   */
  @Bindable
  protected QuestionBankModel.DoExerciseBeanModel mBean;

  /**
   * Takes no view arguments because this layout has no views with ids.
   */
  protected ItemQuestionCardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a new bean marks the binding dirty; the views update on the next binding pass rather
   * than immediately.
   */
  public abstract void setBean(@Nullable QuestionBankModel.DoExerciseBeanModel bean);

  @Nullable
  public QuestionBankModel.DoExerciseBeanModel getBean() {
    // Returns whatever setBean last stored, including null.
    return mBean;
  }

  @NonNull
  public static ItemQuestionCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used for list items; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by R.layout.item_question_card_option.
    return ViewDataBinding.<ItemQuestionCardOptionBinding>inflateInternal(inflater, R.layout.item_question_card_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionCardOptionBinding>inflateInternal(inflater, R.layout.item_question_card_option, null, false, component);
  }

  public static ItemQuestionCardOptionBinding bind(@NonNull View view) {
    // Binds to an already inflated item_question_card_option tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemQuestionCardOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ItemQuestionCardOptionBinding)bind(component, view, R.layout.item_question_card_option);
  }
}
