/*
 * Exposes the RecyclerView of activity_personal_information_protection_settings as rv and supplies
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants. Only those
 * deprecated variants call into ViewDataBinding with the layout id.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevo.tablet.mine.R;

public abstract class ActivityPersonalInformationProtectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivityPersonalInformationProtectionSettingsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rv) {
    // The field is final and set only here, so rv refers to the same RecyclerView for the whole
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationProtectionSettingsBinding>inflateInternal(inflater, R.layout.activity_personal_information_protection_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationProtectionSettingsBinding>inflateInternal(inflater, R.layout.activity_personal_information_protection_settings, null, false, component);
  }

  public static ActivityPersonalInformationProtectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationProtectionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, since the cast relies on the binding built
    // for the layout id.
    return (ActivityPersonalInformationProtectionSettingsBinding)bind(component, view, R.layout.activity_personal_information_protection_settings);
  }
}
