/*
 * Holds a typed, non-null reference to the FragmentContainerView in activity_video_player. The
 * constructor stores it once in a final field. The inflate methods create the layout and return
 * this binding, while bind wraps a view that is already inflated. Every overload without a
 * component passes DataBinding's default component on to the overload that takes one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.prinevo.tablet.common.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView videoPlayerFragment;

  /**
   * videoPlayerFragment is stored exactly as passed; the other arguments go straight to
   * ViewDataBinding.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView videoPlayerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayerFragment = videoPlayerFragment;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_video_player and returns it as this type.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is activity_video_player, so the view must come from that layout
    // for the cast to hold.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
