/*
 * Abstract binding for the item_exercise_multi layout, which holds a question title area and a
 * list. It keeps final references to a title image, an audio view container, a max-height nested
 * scroll view, a RecyclerView, an error-correction text view and a MySpannableTextView title. The
 * layout declares no variables, so callers fill these views directly after inflating or binding.
 * The factories without a component take DataBindingUtil's default component and hand off to the
 * component-taking overloads, which resolve R.layout.item_exercise_multi through the base class.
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

public abstract class ItemExerciseMultiBinding extends ViewDataBinding {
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
   * Takes the six view references a subclass has resolved from the inflated tree and stores them;
   * the base class receives only the component, root and observable field count.
   */
  protected ItemExerciseMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleImg, LinearLayout llAudioViewParent,
      MaxHeightNestedScrollView nsTitle, RecyclerView rvQuestion, TextView tvErrorCorrection,
      MySpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleImg = ivTitleImg;
    this.llAudioViewParent = llAudioViewParent;
    this.nsTitle = nsTitle;
    this.rvQuestion = rvQuestion;
    this.tvErrorCorrection = tvErrorCorrection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExerciseMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged, so attachToRoot true adds the inflated
    // root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it is reached through the three-argument overload with the default
    // component.
    return ViewDataBinding.<ItemExerciseMultiBinding>inflateInternal(inflater, R.layout.item_exercise_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemExerciseMultiBinding>inflateInternal(inflater, R.layout.item_exercise_multi, null, false, component);
  }

  public static ItemExerciseMultiBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_exercise_multi so that the base lookup yields
    // this binding type.
    return (ItemExerciseMultiBinding)bind(component, view, R.layout.item_exercise_multi);
  }
}
