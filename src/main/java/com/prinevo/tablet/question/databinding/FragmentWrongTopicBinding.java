/*
 * Abstract binding for the fragment_wrong_topic layout. It exposes final references to a
 * LinearLayout, three MaterialButtons and a StateLayout, and offers static factories that either
 * inflate the layout or bind a view that is already inflated. Each overload without a component
 * fills in DataBindingUtil's default component and hands off to the overload that takes one. That
 * overload resolves R.layout.fragment_wrong_topic through the ViewDataBinding base class, and a
 * subclass then supplies the views through the protected constructor.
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

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.question.R;

public abstract class FragmentWrongTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaterialButton mbDelQuestion;

  @NonNull
  public final MaterialButton mbNextQuestion;

  @NonNull
  public final MaterialButton mbPreQuestion;

  @NonNull
  public final StateLayout slParent;

  /**
   * Stores the view references a subclass has already looked up; the base class only receives the
   * component, the root view and how many observable local fields the subclass tracks.
   */
  protected FragmentWrongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, MaterialButton mbDelQuestion, MaterialButton mbNextQuestion,
      MaterialButton mbPreQuestion, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.mbDelQuestion = mbDelQuestion;
    this.mbNextQuestion = mbNextQuestion;
    this.mbPreQuestion = mbPreQuestion;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so with attachToRoot true the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; callers normally reach it through the three-argument overload with the
    // default component.
    return ViewDataBinding.<FragmentWrongTopicBinding>inflateInternal(inflater, R.layout.fragment_wrong_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root has no
    // parent and the caller must add it to a container.
    return ViewDataBinding.<FragmentWrongTopicBinding>inflateInternal(inflater, R.layout.fragment_wrong_topic, null, false, component);
  }

  public static FragmentWrongTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrongTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast
    // expects that view to come from fragment_wrong_topic.
    return (FragmentWrongTopicBinding)bind(component, view, R.layout.fragment_wrong_topic);
  }
}
