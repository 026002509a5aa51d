/*
 * Holds the root LinearLayout and a single RecyclerView of the fragment_question_card layout, and
 * provides static factories that inflate or bind that layout. Every overload ends in a
 * ViewDataBinding call with R.layout.fragment_question_card. Those without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so any list content is
 * supplied directly to rvQuestionCard by the caller.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentQuestionCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvQuestionCard;

  /**
   * Assigns the two views found by the concrete subclass. Both fields are final and set only here.
   */
  protected FragmentQuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, RecyclerView rvQuestionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rvQuestionCard = rvQuestionCard;
  }

  @NonNull
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding for the fragment_question_card
    // layout id.
    return ViewDataBinding.<FragmentQuestionCardBinding>inflateInternal(inflater, R.layout.fragment_question_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root and attachToRoot false, giving a detached view with no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCardBinding>inflateInternal(inflater, R.layout.fragment_question_card, null, false, component);
  }

  public static FragmentQuestionCardBinding bind(@NonNull View view) {
    // Expects the root of an already inflated fragment_question_card layout; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQuestionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (FragmentQuestionCardBinding)bind(component, view, R.layout.fragment_question_card);
  }
}
