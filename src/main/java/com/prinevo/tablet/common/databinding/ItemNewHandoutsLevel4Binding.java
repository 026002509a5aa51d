/*
 * Declares what a single handout row exposes: the tvExport and tvPreview text views, view1, and
 * the bound HandoutsBean, with static factories that inflate or attach the row. A concrete
 * subclass is expected to fill the views and implement setBean. Every inflate and bind overload
 * ends on the item_new_handouts_level4 layout, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.bean.NewHandoutsBean;

public abstract class ItemNewHandoutsLevel4Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final View view1;

  /**
   * Holds the handout last passed to setBean; getBean returns it as it stands.
   */
  @Bindable
  protected NewHandoutsBean.HandoutsBean mBean;

  /**
   * The views come already looked up from the layout; _localFieldCount sets how many observable
   * fields a subclass may watch.
   */
  protected ItemNewHandoutsLevel4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExport, TextView tvPreview, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExport = tvExport;
    this.tvPreview = tvPreview;
    this.view1 = view1;
  }

  /**
   * Subclasses decide how the bean reaches the views.
   */
  public abstract void setBean(@Nullable NewHandoutsBean.HandoutsBean Bean);

  @Nullable
  public NewHandoutsBean.HandoutsBean getBean() {
    // Null until setBean runs, or after null is set.
    return mBean;
  }

  @NonNull
  public static ItemNewHandoutsLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_handouts_level4, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHandoutsLevel4Binding>inflateInternal(inflater, R.layout.item_new_handouts_level4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and false, so the row has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_handouts_level4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewHandoutsLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHandoutsLevel4Binding>inflateInternal(inflater, R.layout.item_new_handouts_level4, null, false, component);
  }

  @NonNull
  public static ItemNewHandoutsLevel4Binding bind(@NonNull View view) {
    // The cast in the overload below assumes view was inflated from item_new_handouts_level4.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewHandoutsLevel4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHandoutsLevel4Binding)bind(component, view, R.layout.item_new_handouts_level4);
  }
}
