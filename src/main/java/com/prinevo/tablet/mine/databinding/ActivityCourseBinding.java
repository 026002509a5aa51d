/*
 * Gives typed access to the views of the activity_course layout: course and handouts fragment
 * containers, a cover frame with an image and a title, a handouts parent, a StateLayout, a
 * CourseVideoView, and an optional pager with tabs. Unlike the other fields, pager and tabLayout
 * are marked nullable, so code that reads them has to check for null first. The factories inflate
 * or bind the layout and fall back to DataBindingUtil's default component when none is given.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinevo.tablet.common.widget.video.CourseVideoView;
import com.prinevo.tablet.mine.R;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView courseFragmentContainerView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FragmentContainerView handoutsFragmentContainerView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llHandoutsParent;

  /**
   * ActivityCourseBindingImpl passes null here, so this field is null whenever that class backs
   * the binding.
   */
  @Nullable
  public final ViewPager2 pager;

  @NonNull
  public final StateLayout slParent;

  /**
   * This is null in the same case as pager, so code that wires the tabs to the pager needs a null
   * check on both.
   */
  @Nullable
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassNameForCover;

  @NonNull
  public final CourseVideoView videoView;

  /**
   * Parameters follow field order. Two FragmentContainerView arguments share a type, so swapping
   * courseFragmentContainerView and handoutsFragmentContainerView would still compile but would
   * hand back the wrong containers.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView courseFragmentContainerView, FrameLayout flCover,
      FragmentContainerView handoutsFragmentContainerView, ImageView ivCover,
      LinearLayout llHandoutsParent, ViewPager2 pager, StateLayout slParent, TabLayout tabLayout,
      TextView tvClassNameForCover, CourseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFragmentContainerView = courseFragmentContainerView;
    this.flCover = flCover;
    this.handoutsFragmentContainerView = handoutsFragmentContainerView;
    this.ivCover = ivCover;
    this.llHandoutsParent = llHandoutsParent;
    this.pager = pager;
    this.slParent = slParent;
    this.tabLayout = tabLayout;
    this.tvClassNameForCover = tvClassNameForCover;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
