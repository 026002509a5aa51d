/*
 * Gives typed access to the activity_show_question layout's RadioGroup, ViewPager2 and three
 * RadioButtons. The static overloads build that binding either by inflating the layout or by
 * binding an already inflated root view. Each overload forwards to another overload with the
 * default component or to ViewDataBinding with this layout's id.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityShowQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbChapter;

  @NonNull
  public final RadioButton rbTestPager;

  /**
   * The three RadioButtons share a type, so a subclass must pass rbAll, rbChapter and rbTestPager
   * in exactly this order. A swap would compile and silently mix up the fields.
   */
  protected ActivityShowQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup group, ViewPager2 pager, RadioButton rbAll, RadioButton rbChapter, RadioButton rbTestPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.pager = pager;
    this.rbAll = rbAll;
    this.rbChapter = rbChapter;
    this.rbTestPager = rbTestPager;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false takes only layout parameters from
   * root. DataBindingUtil's default component may be null and is forwarded unchanged.
   */
  @NonNull
  public static ActivityShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQuestionBinding>inflateInternal(inflater, R.layout.activity_show_question, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityShowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQuestionBinding>inflateInternal(inflater, R.layout.activity_show_question, null, false, component);
  }

  /**
   * Accepts only the root view of an activity_show_question hierarchy, since the cast in the
   * overload depends on bind resolving that layout id.
   */
  public static ActivityShowQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShowQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowQuestionBinding)bind(component, view, R.layout.activity_show_question);
  }
}
