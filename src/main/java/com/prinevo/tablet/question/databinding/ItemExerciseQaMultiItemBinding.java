/*
 * Exposes the views of the item_exercise_qa_multi_item layout: an answer EditText and the text and
 * image views for the title, analysis and correct answer. It also declares a bindable bean of type
 * QuestionBankModel.Unit. Subclasses supply the views and implement setBean. The static inflate
 * and bind methods create the binding from the layout id and use DataBindingUtil's default
 * component unless one is passed.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemExerciseQaMultiItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivAnalysisImg;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llAnalysisViewParent;

  @NonNull
  public final LinearLayout llAudioViewParent;

  @NonNull
  public final MySpannableTextView tvAnalysis;

  @NonNull
  public final MySpannableTextView tvCorrect;

  @NonNull
  public final MySpannableTextView tvTitle;

  /**
   * Holds the bean for this item; getBean returns it as is, which may be null.
   */
  @Bindable
  protected QuestionBankModel.Unit mBean;

  /**
   * The subclass locates these views in the inflated layout and passes them in; _localFieldCount
   * tells the base class how many observable fields may be registered.
   */
  protected ItemExerciseQaMultiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAnswer, ImageView ivAnalysisImg, ImageView ivTitleImg,
      LinearLayout llAnalysisViewParent, LinearLayout llAudioViewParent,
      MySpannableTextView tvAnalysis, MySpannableTextView tvCorrect,
      MySpannableTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.ivAnalysisImg = ivAnalysisImg;
    this.ivTitleImg = ivTitleImg;
    this.llAnalysisViewParent = llAnalysisViewParent;
    this.llAudioViewParent = llAudioViewParent;
    this.tvAnalysis = tvAnalysis;
    this.tvCorrect = tvCorrect;
    this.tvTitle = tvTitle;
  }

  /**
   * getBean reads mBean, so the concrete setBean has to store the value there for getBean to
   * return it.
   */
  public abstract void setBean(@Nullable QuestionBankModel.Unit Bean);

  @Nullable
  public QuestionBankModel.Unit getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExerciseQaMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing parent lets the root take layout parameters from it; attachToParent decides whether
    // the root is added to parent.
    return ViewDataBinding.<ItemExerciseQaMultiItemBinding>inflateInternal(inflater, R.layout.item_exercise_qa_multi_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExerciseQaMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemExerciseQaMultiItemBinding>inflateInternal(inflater, R.layout.item_exercise_qa_multi_item, null, false, component);
  }

  @NonNull
  public static ItemExerciseQaMultiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseQaMultiItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for view, and the result is cast to this
    // type.
    return (ItemExerciseQaMultiItemBinding)bind(component, view, R.layout.item_exercise_qa_multi_item);
  }
}
