/*
 * Exposes the nine views of the activity_class_course layout as final, non-null fields: a buy
 * button, a cover frame with an image and a class-name text, a fragment container, a ViewPager2
 * with its TabLayout, a StateLayout and a CourseVideoView. Callers use inflate when the layout
 * must be created and bind when a view tree of that layout already exists. Both routes end in
 * ViewDataBinding with R.layout.activity_class_course, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.prinevo.tablet.common.widget.video.CourseVideoView;
import com.prinevo.tablet.mine.R;

public abstract class ActivityClassCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassNameForCover;

  @NonNull
  public final CourseVideoView videoView;

  /**
   * Subclasses pass each view already cast from their mapped bindings, in this parameter order.
   * The values are stored once and never reassigned, since every field is final.
   */
  protected ActivityClassCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, FrameLayout flCover, FragmentContainerView fragmentContainerView,
      ImageView ivCover, ViewPager2 pager, StateLayout slParent, TabLayout tabLayout,
      TextView tvClassNameForCover, CourseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.flCover = flCover;
    this.fragmentContainerView = fragmentContainerView;
    this.ivCover = ivCover;
    this.pager = pager;
    this.slParent = slParent;
    this.tabLayout = tabLayout;
    this.tvClassNameForCover = tvClassNameForCover;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used for layout params, but the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's component, so the binding returned is the
    // one the library pairs with activity_class_course.
    return ViewDataBinding.<ActivityClassCourseBinding>inflateInternal(inflater, R.layout.activity_class_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassCourseBinding>inflateInternal(inflater, R.layout.activity_class_course, null, false, component);
  }

  public static ActivityClassCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_class_course layout, because the layout
    // id given here selects the binding type that is then cast.
    return (ActivityClassCourseBinding)bind(component, view, R.layout.activity_class_course);
  }
}
