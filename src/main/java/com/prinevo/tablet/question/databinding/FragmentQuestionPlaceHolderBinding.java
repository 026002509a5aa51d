/*
 * Gives typed access to the single id-bearing view of the fragment_question_place_holder layout,
 * its root LinearLayout, and provides static factories for that layout. The inflate overloads
 * differ only in whether a parent and attach flag are given and whether a component is passed.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used. The binding carries
 * no variables or bound expressions.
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
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentQuestionPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * llParent is the only view assigned; other views of the layout are not exposed by this class.
   */
  protected FragmentQuestionPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  @NonNull
  public static FragmentQuestionPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root just
    // contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation routes end here, keyed by R.layout.fragment_question_place_holder.
    return ViewDataBinding.<FragmentQuestionPlaceHolderBinding>inflateInternal(inflater, R.layout.fragment_question_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionPlaceHolderBinding>inflateInternal(inflater, R.layout.fragment_question_place_holder, null, false, component);
  }

  public static FragmentQuestionPlaceHolderBinding bind(@NonNull View view) {
    // Reuses an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQuestionPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type.
    return (FragmentQuestionPlaceHolderBinding)bind(component, view, R.layout.fragment_question_place_holder);
  }
}
