/*
 * Holds a typed, non-null reference to the video player in activity_single_video_play, declared as
 * StandardGSYVideoPlayer. The constructor stores it once in a final field. The inflate methods
 * create the layout and return this binding, while bind wraps a view that is already inflated.
 * Every overload without a component passes DataBinding's default component on to the overload
 * that takes one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinevo.tablet.common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySingleVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoView;

  /**
   * videoView is stored exactly as passed; the other arguments go straight to ViewDataBinding.
   */
  protected ActivitySingleVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardGSYVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleVideoPlayBinding>inflateInternal(inflater, R.layout.activity_single_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleVideoPlayBinding>inflateInternal(inflater, R.layout.activity_single_video_play, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_single_video_play and returns it as this type.
   */
  public static ActivitySingleVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySingleVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is activity_single_video_play, so the view must come from that
    // layout for the cast to hold.
    return (ActivitySingleVideoPlayBinding)bind(component, view, R.layout.activity_single_video_play);
  }
}
