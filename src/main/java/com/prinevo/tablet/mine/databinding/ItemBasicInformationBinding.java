/*
 * Declares the binding for the item_basic_information layout: two views found by id plus two
 * bindable variables, a position string and a BasicInformationBean. Setters are abstract and left
 * to a concrete subclass, while the getters here read the protected fields directly. The static
 * factories inflate or attach to that layout through the library, using the default component when
 * none is given.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;
import com.prinevo.tablet.mine.bean.BasicInformationBean;

public abstract class ItemBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Typed as plain View, so callers can rely only on View methods for it.
   */
  @NonNull
  public final View view1;

  /**
   * Stays null until a value is stored here. getPosition returns this field as is.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected BasicInformationBean mBean;

  protected ItemBasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.view1 = view1;
  }

  /**
   * Abstract: the concrete subclass decides whether the value is stored and a rebind requested.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable BasicInformationBean bean);

  @Nullable
  public BasicInformationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicInformationBinding>inflateInternal(inflater, R.layout.item_basic_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBasicInformationBinding>inflateInternal(inflater, R.layout.item_basic_information, null, false, component);
  }

  public static ItemBasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout whose binding is a different type.
    return (ItemBasicInformationBinding)bind(component, view, R.layout.item_basic_information);
  }
}
