/*
 * Abstract binding for the item_exercise_multi_item layout, which shows one sub-question of a
 * multi-part exercise. It holds references to a title and an analysis image, their two container
 * layouts, a nested RecyclerView, two MySpannableTextViews for the title and analysis, and a text
 * view for the chosen answer. It also carries a bindable QuestionBankModel.Unit that a subclass
 * sets through setBean. The static factories inflate R.layout.item_exercise_multi_item, or bind an
 * existing view, with the given component or DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemExerciseMultiItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnalysisImg;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llAnalysisViewParent;

  @NonNull
  public final LinearLayout llAudioViewParent;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final MySpannableTextView tvAnalysis;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final MySpannableTextView tvTitle;

  /**
   * The unit currently bound; getBean returns it, and the subclass's setBean writes it.
   */
  @Bindable
  protected QuestionBankModel.Unit mBean;

  /**
   * Stores the eight views a subclass has looked up; the local field count tells the base class
   * how many observables the subclass tracks for the bean.
   */
  protected ItemExerciseMultiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnalysisImg, ImageView ivTitleImg,
      LinearLayout llAnalysisViewParent, LinearLayout llAudioViewParent,
      RecyclerView rvQuestion, MySpannableTextView tvAnalysis, TextView tvMyAnswer,
      MySpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalysisImg = ivAnalysisImg;
    this.ivTitleImg = ivTitleImg;
    this.llAnalysisViewParent = llAnalysisViewParent;
    this.llAudioViewParent = llAudioViewParent;
    this.rvQuestion = rvQuestion;
    this.tvAnalysis = tvAnalysis;
    this.tvMyAnswer = tvMyAnswer;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the unit and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable QuestionBankModel.Unit bean);

  @Nullable
  public QuestionBankModel.Unit getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExerciseMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it inflates the layout id through inflateInternal with whatever component
    // it is given.
    return ViewDataBinding.<ItemExerciseMultiItemBinding>inflateInternal(inflater, R.layout.item_exercise_multi_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container, as an adapter does for rows.
    return ViewDataBinding.<ItemExerciseMultiItemBinding>inflateInternal(inflater, R.layout.item_exercise_multi_item, null, false, component);
  }

  public static ItemExerciseMultiItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseMultiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_exercise_multi_item so that the base lookup
    // yields this binding type.
    return (ItemExerciseMultiItemBinding)bind(component, view, R.layout.item_exercise_multi_item);
  }
}
