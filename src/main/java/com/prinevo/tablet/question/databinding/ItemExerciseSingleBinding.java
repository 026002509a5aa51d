/*
 * Holds the view fields and the bean variable for the binding of the item_exercise_single layout,
 * whose views include a RecyclerView, and offers static factories to inflate that layout or bind
 * an existing view. A subclass supplies setBean and the logic that updates the views. The
 * protected constructor only stores the views it is given, and each view field is final.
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

import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.R;

public abstract class ItemExerciseSingleBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel mBean;

  // views
  public final ImageView ivAnalysisImg;
  public final ImageView ivTitleImg;
  public final LinearLayout llAnalysisViewParent;
  public final LinearLayout llAudioViewParent;
  public final RecyclerView rvQuestion;
  public final MySpannableTextView tvAnalysis;
  public final TextView tvErrorCorrection;
  public final MySpannableTextView tvTitle;

  // variable getters
  public com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel getBean() {
    // Returns the last stored bean, or null if none has been set.
    return mBean;
  }

  // variable setters
  public abstract void setBean(@Nullable com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel Bean);

  /**
   * localFieldCount tells the base class how many observables a subclass will track.
   */
  protected ItemExerciseSingleBinding(Object bindingComponent, View root,
      int localFieldCount,ImageView ivAnalysisImg, ImageView ivTitleImg,
        LinearLayout llAnalysisViewParent, LinearLayout llAudioViewParent,
        RecyclerView rvQuestion, MySpannableTextView tvAnalysis,
        TextView tvErrorCorrection, MySpannableTextView tvTitle) {
    super( bindingComponent, root, localFieldCount);
      this.ivAnalysisImg = ivAnalysisImg;
      this.ivTitleImg = ivTitleImg;
      this.llAnalysisViewParent = llAnalysisViewParent;
      this.llAudioViewParent = llAudioViewParent;
      this.rvQuestion = rvQuestion;
      this.tvAnalysis = tvAnalysis;
      this.tvErrorCorrection = tvErrorCorrection;
      this.tvTitle = tvTitle;
  }

  //static binding methods
  @NonNull
  public static ItemExerciseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered as default with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemExerciseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_exercise_single. attachToRoot decides whether the new layout is added to root
    // or root only supplies layout parameters.
    return ViewDataBinding.<ItemExerciseSingleBinding>inflateInternal(inflater, R.layout.item_exercise_single, root, attachToRoot, component);
  }
  @NonNull
  public static ItemExerciseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemExerciseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached; the caller must place it in a hierarchy.
    return ViewDataBinding.<ItemExerciseSingleBinding>inflateInternal(inflater, R.layout.item_exercise_single, null, false, component);
  }
  public static ItemExerciseSingleBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemExerciseSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_exercise_single.
    return (ItemExerciseSingleBinding)bind(component, view, R.layout.item_exercise_single);
  }
}
