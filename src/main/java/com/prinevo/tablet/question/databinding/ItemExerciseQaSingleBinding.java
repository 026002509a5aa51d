/*
 * Holds the view fields and the bean variable for the binding of the item_exercise_qa_single
 * layout, plus static factories that inflate that layout or bind an existing view. A subclass
 * supplies setBean and the update logic. The protected constructor only stores the views handed to
 * it, so each view field stays fixed for the binding's life.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemExerciseQaSingleBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel mBean;

  // views
  public final EditText etAnswer;
  public final ImageView ivAnalysisImg;
  public final ImageView ivTitleImg;
  public final LinearLayout llAnalysisViewParent;
  public final LinearLayout llAudioViewParent;
  public final MySpannableTextView tvAnalysis;
  public final MySpannableTextView tvCorrect;
  public final TextView tvErrorCorrection;
  public final MySpannableTextView tvTitle;

  // variable getters
  public com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel getBean() {
    // Returns whatever was last stored in mBean; it is null until a bean has been set.
    return mBean;
  }

  // variable setters
  public abstract void setBean(@Nullable com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel Bean);

  /**
   * localFieldCount is the number of observables a subclass will listen to; it is passed straight
   * to the base class.
   */
  protected ItemExerciseQaSingleBinding(Object bindingComponent, View root, int localFieldCount
      ,EditText etAnswer, ImageView ivAnalysisImg, ImageView ivTitleImg,
        LinearLayout llAnalysisViewParent, LinearLayout llAudioViewParent,
        MySpannableTextView tvAnalysis, MySpannableTextView tvCorrect,
        TextView tvErrorCorrection, MySpannableTextView tvTitle) {
    super( bindingComponent, root, localFieldCount);
      this.etAnswer = etAnswer;
      this.ivAnalysisImg = ivAnalysisImg;
      this.ivTitleImg = ivTitleImg;
      this.llAnalysisViewParent = llAnalysisViewParent;
      this.llAudioViewParent = llAudioViewParent;
      this.tvAnalysis = tvAnalysis;
      this.tvCorrect = tvCorrect;
      this.tvErrorCorrection = tvErrorCorrection;
      this.tvTitle = tvTitle;
  }

  //static binding methods
  @NonNull
  public static ItemExerciseQaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemExerciseQaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exercise_qa_single and returns its binding. With attachToRoot true the layout
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemExerciseQaSingleBinding>inflateInternal(inflater, R.layout.item_exercise_qa_single, root, attachToRoot, component);
  }
  @NonNull
  public static ItemExerciseQaSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemExerciseQaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemExerciseQaSingleBinding>inflateInternal(inflater, R.layout.item_exercise_qa_single, null, false, component);
  }
  public static ItemExerciseQaSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemExerciseQaSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_exercise_qa_single; the cast assumes the view
    // came from that layout.
    return (ItemExerciseQaSingleBinding)bind(component, view, R.layout.item_exercise_qa_single);
  }
}
