/*
 * Wraps the fragment_empty layout, whose only exposed view is a LinearLayout, in a binding object.
 * That object comes either from inflating the layout or from binding a view that already shows it.
 * The three-argument and one-argument inflate overloads, and the one-argument bind, add
 * DataBindingUtil's default component and defer to the deprecated overloads. Each of those names
 * R.layout.fragment_empty as its layout.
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

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent) {
    // The superclass keeps the component and root before llParent is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view's XML layout params are not resolved against one.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding cast to this type, which matches only when view came from
    // fragment_empty.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
