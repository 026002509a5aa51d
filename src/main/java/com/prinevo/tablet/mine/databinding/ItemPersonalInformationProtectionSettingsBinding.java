/*
 * Defines the typed view of a personal-information-protection settings row: one View with an id
 * and a bindable PersonalInformationProtectionSettingsBean. A concrete subclass implements setBean
 * to store the bean and refresh the row, and getBean reads the protected field back. Instances
 * come from the inflate overloads, which all end at ViewDataBinding.inflateInternal with the row's
 * layout id, or from bind on an existing view.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;
import com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean;

public abstract class ItemPersonalInformationProtectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View view1;

  @Bindable
  protected PersonalInformationProtectionSettingsBean mBean;

  protected ItemPersonalInformationProtectionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
  }

  /**
   * The subclass decides which views the bean updates and when the row is redrawn.
   */
  public abstract void setBean(@Nullable PersonalInformationProtectionSettingsBean bean);

  @Nullable
  public PersonalInformationProtectionSettingsBean getBean() {
    // Returns the reference last stored by setBean, or null before any call; the bean is not
    // copied.
    return mBean;
  }

  @NonNull
  public static ItemPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInformationProtectionSettingsBinding>inflateInternal(inflater, R.layout.item_personal_information_protection_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInformationProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInformationProtectionSettingsBinding>inflateInternal(inflater, R.layout.item_personal_information_protection_settings, null, false, component);
  }

  public static ItemPersonalInformationProtectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInformationProtectionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalInformationProtectionSettingsBinding)bind(component, view, R.layout.item_personal_information_protection_settings);
  }
}
