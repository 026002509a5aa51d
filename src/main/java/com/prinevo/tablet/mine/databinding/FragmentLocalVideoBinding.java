/*
 * Exposes the views of the local video layout (an EditText, a LinearLayout, a RecyclerView and a
 * StateLayout) with factories for R.layout.fragment_local_video. The overloads without a component
 * only add DataBindingUtil's default component and hand off to the deprecated overloads. Those
 * inflate the layout or bind an existing root.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.mine.R;

public abstract class FragmentLocalVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvLocalVideo;

  @NonNull
  public final StateLayout slParent;

  /**
   * etSearch comes before llParent because parameters follow the fields' name order; a subclass
   * must pass the views in this order.
   */
  protected FragmentLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llParent, RecyclerView rvLocalVideo, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llParent = llParent;
    this.rvLocalVideo = rvLocalVideo;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLocalVideoBinding>inflateInternal(inflater, R.layout.fragment_local_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached, and its XML layout attributes are not
    // applied as layout parameters.
    return ViewDataBinding.<FragmentLocalVideoBinding>inflateInternal(inflater, R.layout.fragment_local_video, null, false, component);
  }

  public static FragmentLocalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of fragment_local_video gives a binding of this type.
    return (FragmentLocalVideoBinding)bind(component, view, R.layout.fragment_local_video);
  }
}
