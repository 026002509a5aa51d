/*
 * Exposes the views of the mine screen layout and the factories that inflate
 * R.layout.fragment_mine or bind its root. The layout holds a SmartRefreshLayout, an ImageView,
 * fifteen MaterialButtons, three TextViews and a FragmentContainerView. Every overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes one. No view is given data or listeners in this class.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView hosts a fragment; which fragment goes into it is not decided in this
   * class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final MaterialButton mbAboutUs;

  @NonNull
  public final MaterialButton mbCheckUpdate;

  @NonNull
  public final MaterialButton mbClockIn;

  @NonNull
  public final MaterialButton mbContract;

  @NonNull
  public final MaterialButton mbCourse;

  @NonNull
  public final MaterialButton mbDownLoadList;

  @NonNull
  public final MaterialButton mbExam;

  @NonNull
  public final MaterialButton mbFeedBack;

  @NonNull
  public final MaterialButton mbHandouts;

  @NonNull
  public final MaterialButton mbLocalVideo;

  @NonNull
  public final MaterialButton mbMyLike;

  @NonNull
  public final MaterialButton mbSetting;

  @NonNull
  public final MaterialButton mbWrongTopic;

  @NonNull
  public final MaterialButton mbYhxy;

  @NonNull
  public final MaterialButton mbYszc;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the only nullable view here: it may be absent, so check it before use, unlike every
   * other field, which is non-null.
   */
  @Nullable
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The twenty-one views arrive in field name order, from fragmentContainer through tvVersion. A
   * subclass must keep that order, because fifteen of them share the MaterialButton type and
   * swapping two of them would still compile.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView ivHeadImg, MaterialButton mbAboutUs,
      MaterialButton mbCheckUpdate, MaterialButton mbClockIn, MaterialButton mbContract,
      MaterialButton mbCourse, MaterialButton mbDownLoadList, MaterialButton mbExam,
      MaterialButton mbFeedBack, MaterialButton mbHandouts, MaterialButton mbLocalVideo,
      MaterialButton mbMyLike, MaterialButton mbSetting, MaterialButton mbWrongTopic,
      MaterialButton mbYhxy, MaterialButton mbYszc, SmartRefreshLayout refresh, TextView tvFunTitle,
      TextView tvNickName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivHeadImg = ivHeadImg;
    this.mbAboutUs = mbAboutUs;
    this.mbCheckUpdate = mbCheckUpdate;
    this.mbClockIn = mbClockIn;
    this.mbContract = mbContract;
    this.mbCourse = mbCourse;
    this.mbDownLoadList = mbDownLoadList;
    this.mbExam = mbExam;
    this.mbFeedBack = mbFeedBack;
    this.mbHandouts = mbHandouts;
    this.mbLocalVideo = mbLocalVideo;
    this.mbMyLike = mbMyLike;
    this.mbSetting = mbSetting;
    this.mbWrongTopic = mbWrongTopic;
    this.mbYhxy = mbYhxy;
    this.mbYszc = mbYszc;
    this.refresh = refresh;
    this.tvFunTitle = tvFunTitle;
    this.tvNickName = tvNickName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is an unparented inflate, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of fragment_mine, because the lookup is keyed by that layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
