/*
 * Declares the binding of the item_new_handouts_level1 list row, with the cover ImageView, the
 * course RecyclerView and a NewHandoutsBean variable. The subclass in this package fills the views
 * and reacts when the bean is set. Inflate and bind create an instance for
 * R.layout.item_new_handouts_level1. Overloads without a component pass DataBindingUtil's default
 * one. getBean returns the last bean stored by setBean, or null before any call.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.bean.NewHandoutsBean;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemNewHandoutsLevel1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassCover;

  @NonNull
  public final RecyclerView rvCourse;

  @Bindable
  protected NewHandoutsBean mBean;

  protected ItemNewHandoutsLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClassCover, RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassCover = ivClassCover;
    this.rvCourse = rvCourse;
  }

  /**
   * Abstract because storing the bean must also mark it dirty and schedule a rebind, which
   * ItemNewHandoutsLevel1BindingImpl does.
   */
  public abstract void setBean(@Nullable NewHandoutsBean Bean);

  @Nullable
  public NewHandoutsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNewHandoutsLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_new_handouts_level1, usually with the RecyclerView as root and
    // attachToRoot false for an item view.
    return ViewDataBinding.<ItemNewHandoutsLevel1Binding>inflateInternal(inflater, R.layout.item_new_handouts_level1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row with no parent layout params applied.
    return ViewDataBinding.<ItemNewHandoutsLevel1Binding>inflateInternal(inflater, R.layout.item_new_handouts_level1, null, false, component);
  }

  public static ItemNewHandoutsLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNewHandoutsLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_new_handouts_level1 layout.
    return (ItemNewHandoutsLevel1Binding)bind(component, view, R.layout.item_new_handouts_level1);
  }
}
