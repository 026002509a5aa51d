/*
 * Exposes the views of the item_exercise_qa_multi layout as public final fields and provides
 * static inflate and bind factories for that layout. No variables are declared, so callers get
 * view references only. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * the layout id.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bskim.maxheightscrollview.widgets.MaxHeightNestedScrollView;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemExerciseQaMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llAudioViewParent;

  @NonNull
  public final MaxHeightNestedScrollView nsTitle;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvErrorCorrection;

  @NonNull
  public final MySpannableTextView tvTitle;

  /**
   * A subclass locates these views in the inflated layout and supplies them; _localFieldCount is
   * how many observable fields that subclass watches.
   */
  protected ItemExerciseQaMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleImg, LinearLayout llAudioViewParent, MaxHeightNestedScrollView nsTitle,
      RecyclerView rvQuestion, TextView tvErrorCorrection, MySpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleImg = ivTitleImg;
    this.llAudioViewParent = llAudioViewParent;
    this.nsTitle = nsTitle;
    this.rvQuestion = rvQuestion;
    this.tvErrorCorrection = tvErrorCorrection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExerciseQaMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the new root; attachToParent decides whether the root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseQaMultiBinding>inflateInternal(inflater, R.layout.item_exercise_qa_multi, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExerciseQaMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemExerciseQaMultiBinding>inflateInternal(inflater, R.layout.item_exercise_qa_multi, null, false, component);
  }

  @NonNull
  public static ItemExerciseQaMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for view, and the result is cast to this
    // type.
    return (ItemExerciseQaMultiBinding)bind(component, view, R.layout.item_exercise_qa_multi);
  }
}
