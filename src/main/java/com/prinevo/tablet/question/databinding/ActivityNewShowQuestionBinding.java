/*
 * Gives typed access to the ViewPager2 and TabLayout of the activity_new_show_question layout. A
 * binding is created by inflating that layout or by binding an existing view inflated from it. All
 * overloads funnel into ViewDataBinding with this layout's id, and a subclass does the view lookup
 * and rebinding.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prinevo.tablet.question.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNewShowQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager comes before tabLayout, following the field names alphabetically. A subclass must
   * cast its mapped views into this order.
   */
  protected ActivityNewShowQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
   * parameters. The default component is forwarded as is, including null.
   */
  @NonNull
  public static ActivityNewShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewShowQuestionBinding>inflateInternal(inflater, R.layout.activity_new_show_question, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as calling the four-argument overload with a null
   * root and false.
   */
  @NonNull
  public static ActivityNewShowQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewShowQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewShowQuestionBinding>inflateInternal(inflater, R.layout.activity_new_show_question, null, false, component);
  }

  /**
   * Only valid for the root view of an activity_new_show_question hierarchy, since bind is asked
   * for that layout id.
   */
  public static ActivityNewShowQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewShowQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewShowQuestionBinding)bind(component, view, R.layout.activity_new_show_question);
  }
}
