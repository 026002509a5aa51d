/*
 * Declares the binding of the item_new_handouts_level2 row. It exposes the llCloseAndOpenCourse
 * LinearLayout and the rvCategory RecyclerView, and holds a NewHandoutsBean.CourseBean variable.
 * setBean is left abstract, so the concrete binding decides how storing a bean marks it dirty and
 * refreshes the row, and getBean reads back what was stored. The inflate and bind methods produce
 * instances for R.layout.item_new_handouts_level2. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ItemNewHandoutsLevel2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCloseAndOpenCourse;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Protected so the concrete setter can store into it. It stays null until setBean is called.
   */
  @Bindable
  protected NewHandoutsBean.CourseBean mBean;

  protected ItemNewHandoutsLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCloseAndOpenCourse, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCloseAndOpenCourse = llCloseAndOpenCourse;
    this.rvCategory = rvCategory;
  }

  /**
   * Takes a nullable bean, so clearing the row's data is a valid call.
   */
  public abstract void setBean(@Nullable NewHandoutsBean.CourseBean Bean);

  @Nullable
  public NewHandoutsBean.CourseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNewHandoutsLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list item, root is normally the RecyclerView with attachToRoot false, so the parent's
    // layout params apply but the adapter adds the view.
    return ViewDataBinding.<ItemNewHandoutsLevel2Binding>inflateInternal(inflater, R.layout.item_new_handouts_level2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not resolved.
    return ViewDataBinding.<ItemNewHandoutsLevel2Binding>inflateInternal(inflater, R.layout.item_new_handouts_level2, null, false, component);
  }

  public static ItemNewHandoutsLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNewHandoutsLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_new_handouts_level2.
    return (ItemNewHandoutsLevel2Binding)bind(component, view, R.layout.item_new_handouts_level2);
  }
}
