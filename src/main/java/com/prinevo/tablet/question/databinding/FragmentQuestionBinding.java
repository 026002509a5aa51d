/*
 * Holds final references to the id-bearing views of the fragment_question layout and provides
 * static factories keyed by R.layout.fragment_question. The factories follow the same pattern as
 * the other bindings in this package: component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding's inflateInternal or
 * bind. No variables are declared, so the binding only gives typed access to views; their content
 * must be set from outside. The protected constructor is the only place the twenty view fields are
 * assigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.widget.avatar.AvatarView;
import com.prinevo.tablet.question.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Shares eight field names and types with FragmentNewQuestionBinding. The two classes are related
 * only through ViewDataBinding, though, so code written against one cannot be handed the other.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialButton btnDayExercise;

  @NonNull
  public final ConstraintLayout clChangeSpecialty;

  @NonNull
  public final ConstraintLayout clContinueToDoTopic;

  @NonNull
  public final LinearLayout llContinueToDoTopic;

  @NonNull
  public final LinearLayout llExaminerQa;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvChapterPractice;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChangeQuestionStyle;

  @NonNull
  public final TextView tvChapterPracticeDes;

  @NonNull
  public final TextView tvClockCount;

  @NonNull
  public final TextView tvCurrentSpecialty;

  @NonNull
  public final TextView tvExaminerQa;

  @NonNull
  public final TextView tvSignInDes;

  @NonNull
  public final TextView tvTodayStatus;

  /**
   * Argument order must match the field list exactly. Views of the same type, such as the several
   * TextViews and LinearLayouts, would be swapped silently if two arguments traded places, because
   * no cast would fail.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avHead, Banner banner, MaterialButton btnDayExercise, ConstraintLayout clChangeSpecialty, ConstraintLayout clContinueToDoTopic, LinearLayout llContinueToDoTopic, LinearLayout llExaminerQa, LinearLayout llParent, SmartRefreshLayout refresh, RecyclerView rvChapterPractice, RecyclerView rvFunction, NestedScrollView scrollView, TextView tvCategoryName, TextView tvChangeQuestionStyle, TextView tvChapterPracticeDes, TextView tvClockCount, TextView tvCurrentSpecialty, TextView tvExaminerQa, TextView tvSignInDes, TextView tvTodayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avHead = avHead;
    this.banner = banner;
    this.btnDayExercise = btnDayExercise;
    this.clChangeSpecialty = clChangeSpecialty;
    this.clContinueToDoTopic = clContinueToDoTopic;
    this.llContinueToDoTopic = llContinueToDoTopic;
    this.llExaminerQa = llExaminerQa;
    this.llParent = llParent;
    this.refresh = refresh;
    this.rvChapterPractice = rvChapterPractice;
    this.rvFunction = rvFunction;
    this.scrollView = scrollView;
    this.tvCategoryName = tvCategoryName;
    this.tvChangeQuestionStyle = tvChangeQuestionStyle;
    this.tvChapterPracticeDes = tvChapterPracticeDes;
    this.tvClockCount = tvClockCount;
    this.tvCurrentSpecialty = tvCurrentSpecialty;
    this.tvExaminerQa = tvExaminerQa;
    this.tvSignInDes = tvSignInDes;
    this.tvTodayStatus = tvTodayStatus;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root and the binding still refers to
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up R.layout.fragment_question, so the returned binding's views come from that layout
    // only.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_question; passing a tree from another
   * layout does not produce this binding.
   */
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, which is narrowed here to the concrete type.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
