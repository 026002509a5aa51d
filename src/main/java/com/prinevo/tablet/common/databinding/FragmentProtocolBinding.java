/*
 * Exposes the LinearLayout of the fragment_protocol layout through a binding. The binding is
 * created by inflating the layout or by wrapping an existing view. Every public entry point ends
 * in a deprecated overload that passes R.layout.fragment_protocol to the ViewDataBinding
 * machinery. The non-deprecated ones supply DataBindingUtil's default component so that callers
 * never handle it directly.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinevo.tablet.common.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgent;

  protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgent) {
    // The root and component are handed up before llAgent is set, so the parent owns the root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgent = llAgent;
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class produces a
    // fragment_protocol view.
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of a fragment_protocol layout.
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
