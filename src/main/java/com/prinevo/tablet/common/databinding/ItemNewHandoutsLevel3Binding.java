/*
 * Declares what a handout-category row exposes: the toggle row, the nested rvHandouts list, view1,
 * and the bound CategoryBean, plus static factories that create or attach the row. The concrete
 * subclass fills the views and implements setBean. Every inflate and bind overload ends on the
 * item_new_handouts_level3 layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNewHandoutsLevel3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCloseAndOpenCategory;

  @NonNull
  public final RecyclerView rvHandouts;

  @NonNull
  public final View view1;

  /**
   * Holds the bean last given to setBean; the subclass writes it and getBean reads it back.
   */
  @Bindable
  protected NewHandoutsBean.CategoryBean mBean;

  /**
   * _localFieldCount is how many observable fields the subclass may watch; the three views arrive
   * already looked up from the inflated layout.
   */
  protected ItemNewHandoutsLevel3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCloseAndOpenCategory, RecyclerView rvHandouts,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCloseAndOpenCategory = llCloseAndOpenCategory;
    this.rvHandouts = rvHandouts;
    this.view1 = view1;
  }

  /**
   * ItemNewHandoutsLevel3BindingImpl stores the bean and schedules a rebind instead of touching
   * views at once.
   */
  public abstract void setBean(@Nullable NewHandoutsBean.CategoryBean Bean);

  @Nullable
  public NewHandoutsBean.CategoryBean getBean() {
    // Null until setBean is called, or after null is set.
    return mBean;
  }

  @NonNull
  public static ItemNewHandoutsLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_handouts_level3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHandoutsLevel3Binding>inflateInternal(inflater, R.layout.item_new_handouts_level3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and false, so the row gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_handouts_level3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHandoutsLevel3Binding>inflateInternal(inflater, R.layout.item_new_handouts_level3, null, false, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel3Binding bind(@NonNull View view) {
    // The cast in the overload below assumes view was inflated from item_new_handouts_level3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewHandoutsLevel3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHandoutsLevel3Binding)bind(component, view, R.layout.item_new_handouts_level3);
  }
}
