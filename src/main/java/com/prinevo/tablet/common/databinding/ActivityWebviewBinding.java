/*
 * Gives typed access to the views of the activity_webview layout: a LinearLayout, a MaterialButton
 * and the binding of an included title bar. The inflate methods create the layout and its binding
 * together, while bind wraps a view tree that already exists. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take it as an Object.
 * Each view field is final and set once in the constructor, so callers read views from the binding
 * rather than looking them up by id.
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
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final MaterialButton mbSaveContract;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgent, MaterialButton mbSaveContract, LayoutTitleBarBinding titleBar) {
    // The parent stores the component, the root and the number of observable fields it tracks. The
    // view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgent = llAgent;
    this.mbSaveContract = mbSaveContract;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_webview into root, attaches it only when
    // attachToRoot is true, and returns the binding created for that view.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view, so the layout params on the XML root are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_webview layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
