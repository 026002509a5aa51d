/*
 * Holds final references to the id-bearing views of the fragment_new_question layout and provides
 * static factories that return a binding for that layout. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_new_question. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are set once by the
 * protected constructor, which only a subclass can call, so callers get instances through these
 * factories rather than with new.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinevo.tablet.question.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clChangeSpecialty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvChapterPractice;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvChangeQuestionStyle;

  @NonNull
  public final TextView tvCurrentSpecialty;

  /**
   * Stores views that a subclass has already located in the inflated tree. _localFieldCount goes
   * to the base class as the number of observables it must track for this layout.
   */
  protected FragmentNewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout clChangeSpecialty, LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvChapterPractice, RecyclerView rvFunction, TextView tvChangeQuestionStyle, TextView tvCurrentSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clChangeSpecialty = clChangeSpecialty;
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvChapterPractice = rvChapterPractice;
    this.rvFunction = rvFunction;
    this.tvChangeQuestionStyle = tvChangeQuestionStyle;
    this.tvCurrentSpecialty = tvCurrentSpecialty;
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot false, root only supplies layout params and
    // the new view is not added to it. With a null root no params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding made for this
    // layout id, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentNewQuestionBinding>inflateInternal(inflater, R.layout.fragment_new_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, so the returned root view is detached
    // and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewQuestionBinding>inflateInternal(inflater, R.layout.fragment_new_question, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_new_question layout. Nothing new is
   * inflated; the binding for that existing tree is returned.
   */
  public static FragmentNewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the result is narrowed to this type
    // here.
    return (FragmentNewQuestionBinding)bind(component, view, R.layout.fragment_new_question);
  }
}
