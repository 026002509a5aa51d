/*
 * Gives named access to the views of fragment_about_us. These are a logo and app name, phone and
 * description texts, three texts for the personal-information list, the protection settings and
 * the third-party share list, a registration-number text, the containing layouts, a ScrollView and
 * a StateLayout. Every field is final and non-null. Instances come from inflate, which creates the
 * layout, or from bind, which wraps an existing view tree of it, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.mine.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll2;

  /**
   * llParent is the root of the layout, and FragmentAboutUsBindingImpl takes it from slot 0.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppRegistrationNumberDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPersonalInformationList;

  @NonNull
  public final TextView tvPersonalInformationProtectionSettings;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThirdPartyShareList;

  /**
   * Seven of the parameters are TextViews, so an argument passed out of order still compiles. Any
   * caller must therefore keep this exact order.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout ll2, LinearLayout llParent, ScrollView scrollView,
      StateLayout slParent, TextView tvAppName, TextView tvAppRegistrationNumberDes, TextView tvDes,
      TextView tvPersonalInformationList, TextView tvPersonalInformationProtectionSettings,
      TextView tvPhone, TextView tvThirdPartyShareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ll2 = ll2;
    this.llParent = llParent;
    this.scrollView = scrollView;
    this.slParent = slParent;
    this.tvAppName = tvAppName;
    this.tvAppRegistrationNumberDes = tvAppRegistrationNumberDes;
    this.tvDes = tvDes;
    this.tvPersonalInformationList = tvPersonalInformationList;
    this.tvPersonalInformationProtectionSettings = tvPersonalInformationProtectionSettings;
    this.tvPhone = tvPhone;
    this.tvThirdPartyShareList = tvThirdPartyShareList;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    // Uses the default component, and the view should come from a fragment_about_us layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
