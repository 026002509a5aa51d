/*
 * Gives typed access to a handout row of the item_see_more_handouts layout, with export and
 * preview TextViews and a bindable CourseClassModel.Data.HandoutsList entry. The concrete subclass
 * supplies the two views through the protected constructor and implements setBean. Callers create
 * instances with the inflate overloads, which forward to ViewDataBinding.inflateInternal with this
 * layout id, or wrap an existing row view with bind.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.model.CourseClassModel;
import com.prinevo.tablet.mine.R;

public abstract class ItemSeeMoreHandoutsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvPreview;

  /**
   * The field stays null until setBean runs, and getBean hands back this same reference.
   */
  @Bindable
  protected CourseClassModel.Data.HandoutsList mBean;

  protected ItemSeeMoreHandoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExport, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExport = tvExport;
    this.tvPreview = tvPreview;
  }

  /**
   * Each call replaces the previous entry, and a null argument is allowed.
   */
  public abstract void setBean(@Nullable CourseClassModel.Data.HandoutsList bean);

  @Nullable
  public CourseClassModel.Data.HandoutsList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSeeMoreHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeMoreHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeeMoreHandoutsBinding>inflateInternal(inflater, R.layout.item_see_more_handouts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeMoreHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeMoreHandoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root gets no LayoutParams from its layout attributes until a
    // container adds it.
    return ViewDataBinding.<ItemSeeMoreHandoutsBinding>inflateInternal(inflater, R.layout.item_see_more_handouts, null, false, component);
  }

  public static ItemSeeMoreHandoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeMoreHandoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (ItemSeeMoreHandoutsBinding)bind(component, view, R.layout.item_see_more_handouts);
  }
}
