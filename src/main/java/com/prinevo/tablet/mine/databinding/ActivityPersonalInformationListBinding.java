/*
 * Holds the two text views of activity_personal_information_list, tvBasicInformation and tvDes,
 * along with static factories that create or attach that layout. The overloads without a component
 * look up DataBindingUtil's default component. They forward to the overloads that take one
 * explicitly, which pass R.layout.activity_personal_information_list to ViewDataBinding.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;

public abstract class ActivityPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvDes;

  /**
   * Both views are TextViews, so swapping the two arguments would still compile and would silently
   * exchange the fields.
   */
  protected ActivityPersonalInformationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBasicInformation, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBasicInformation = tvBasicInformation;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_personal_information_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_personal_information_list, null, false, component);
  }

  public static ActivityPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created for view, and the cast assumes that binding
    // is this type.
    return (ActivityPersonalInformationListBinding)bind(component, view, R.layout.activity_personal_information_list);
  }
}
