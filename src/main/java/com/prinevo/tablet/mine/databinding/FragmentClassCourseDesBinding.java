/*
 * Holds references to the views of fragment_class_course_des: a BigImageView for course image
 * info, four LinearLayouts for the parent, course, image-info and teacher sections, texts for the
 * course description, the rule and the teacher description, a ScrollView and a StateLayout. All
 * ten fields are final and non-null, and each is set once in the constructor. Static inflate and
 * bind factories create or wrap this layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.github.piasy.biv.view.BigImageView;
import com.prinevo.tablet.mine.R;

public abstract class FragmentClassCourseDesBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView ivCourseInfo;

  @NonNull
  public final LinearLayout llCourseDes;

  @NonNull
  public final LinearLayout llCourseImgInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTeacherDes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTeacherDes;

  /**
   * Four LinearLayout parameters and three TextView parameters sit next to each other, so callers
   * must match this order exactly or the fields swap silently.
   */
  protected FragmentClassCourseDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigImageView ivCourseInfo, LinearLayout llCourseDes,
      LinearLayout llCourseImgInfo, LinearLayout llParent, LinearLayout llTeacherDes,
      ScrollView scrollView, StateLayout slParent, TextView tvCourseDes, TextView tvRule,
      TextView tvTeacherDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseInfo = ivCourseInfo;
    this.llCourseDes = llCourseDes;
    this.llCourseImgInfo = llCourseImgInfo;
    this.llParent = llParent;
    this.llTeacherDes = llTeacherDes;
    this.scrollView = scrollView;
    this.slParent = slParent;
    this.tvCourseDes = tvCourseDes;
    this.tvRule = tvRule;
    this.tvTeacherDes = tvTeacherDes;
  }

  @NonNull
  public static FragmentClassCourseDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassCourseDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassCourseDesBinding>inflateInternal(inflater, R.layout.fragment_class_course_des, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassCourseDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassCourseDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated view is detached.
    return ViewDataBinding.<FragmentClassCourseDesBinding>inflateInternal(inflater, R.layout.fragment_class_course_des, null, false, component);
  }

  public static FragmentClassCourseDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassCourseDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast expects view to be the root
    // of this layout.
    return (FragmentClassCourseDesBinding)bind(component, view, R.layout.fragment_class_course_des);
  }
}
