/*
 * Exposes the rvQuestionCardChild RecyclerView of the item_question_card_parent layout and
 * declares a bindable QuestionTypeInfoBean variable, with static factories keyed by
 * R.layout.item_question_card_parent. setBean is abstract and left to the concrete subclass, which
 * is expected to store the bean in mBean. getBean just reads that field back. Component-less
 * overloads pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.prinevo.tablet.common.bean.QuestionTypeInfoBean;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemQuestionCardParentBinding extends ViewDataBinding {
  /**
   * The only view handed over by the subclass. Its adapter and contents must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvQuestionCardChild;

  @Bindable
  protected QuestionTypeInfoBean mBean;

  /**
   * Receives the child RecyclerView found by the concrete subclass.
   */
  protected ItemQuestionCardParentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuestionCardChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestionCardChild = rvQuestionCardChild;
  }

  /**
   * Implemented by the concrete binding. Calling it affects only the bound expressions of this
   * layout, not rvQuestionCardChild's adapter.
   */
  public abstract void setBean(@Nullable QuestionTypeInfoBean bean);

  @Nullable
  public QuestionTypeInfoBean getBean() {
    // Returns the stored bean without copying; null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemQuestionCardParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows; root supplies layout params, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionCardParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation routes end here with R.layout.item_question_card_parent.
    return ViewDataBinding.<ItemQuestionCardParentBinding>inflateInternal(inflater, R.layout.item_question_card_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionCardParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equivalent to a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionCardParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionCardParentBinding>inflateInternal(inflater, R.layout.item_question_card_parent, null, false, component);
  }

  public static ItemQuestionCardParentBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from item_question_card_parent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemQuestionCardParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ItemQuestionCardParentBinding)bind(component, view, R.layout.item_question_card_parent);
  }
}
