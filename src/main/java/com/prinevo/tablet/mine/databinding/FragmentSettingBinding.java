/*
 * Declares the view fields of the fragment_setting layout: a StateLayout, a ScrollView, and, by
 * name, a LinearLayout paired with an EditText for each editable item. The head-image item instead
 * pairs its LinearLayout with an ImageView, and the layout also has an unsubscribe row and a
 * logout button. Subclasses for the default, sw600dp landscape and sw600dp portrait variants
 * supply the views, so callers can use this type without knowing which resource variant was
 * inflated. Static factories inflate or bind the fragment_setting layout id and leave the choice
 * of concrete class to the library's mapper.
 */
package com.prinevo.tablet.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.mine.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * All fields are final and non-null, so every layout variant must provide a view for each one;
   * the subclasses cast every slot into these fields.
   */
  @NonNull
  public final EditText etChangeAddress;

  @NonNull
  public final EditText etChangeBirthday;

  @NonNull
  public final EditText etChangeCompanyName;

  @NonNull
  public final EditText etChangeGender;

  @NonNull
  public final EditText etChangeMobile;

  @NonNull
  public final EditText etChangeNickName;

  @NonNull
  public final EditText etChangePwd;

  @NonNull
  public final EditText etChangeRealName;

  /**
   * The only ImageView. It pairs with llChangeHeadImg in place of an EditText.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final LinearLayout llChangeBirthday;

  @NonNull
  public final LinearLayout llChangeCompanyName;

  @NonNull
  public final LinearLayout llChangeGender;

  @NonNull
  public final LinearLayout llChangeHeadImg;

  @NonNull
  public final LinearLayout llChangeMobile;

  @NonNull
  public final LinearLayout llChangeNickName;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llChangeRealName;

  /**
   * Root view of the layout. Subclasses take it from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUnsubscribe;

  /**
   * Declared as a MaterialButton, so the layout must use that class or a subclass of it for this
   * id, or the subclass cast fails.
   */
  @NonNull
  public final MaterialButton mbLoginOut;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StateLayout slParent;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Subclasses must pass slots in
   * exactly this order: several parameters share a type, so a swap would still compile but bind
   * the wrong view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChangeAddress, EditText etChangeBirthday, EditText etChangeCompanyName,
      EditText etChangeGender, EditText etChangeMobile, EditText etChangeNickName,
      EditText etChangePwd, EditText etChangeRealName, ImageView ivHeadImg,
      LinearLayout llChangeAddress, LinearLayout llChangeBirthday, LinearLayout llChangeCompanyName,
      LinearLayout llChangeGender, LinearLayout llChangeHeadImg, LinearLayout llChangeMobile,
      LinearLayout llChangeNickName, LinearLayout llChangePwd, LinearLayout llChangeRealName,
      LinearLayout llParent, LinearLayout llUnsubscribe, MaterialButton mbLoginOut,
      ScrollView scrollView, StateLayout slParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeAddress = etChangeAddress;
    this.etChangeBirthday = etChangeBirthday;
    this.etChangeCompanyName = etChangeCompanyName;
    this.etChangeGender = etChangeGender;
    this.etChangeMobile = etChangeMobile;
    this.etChangeNickName = etChangeNickName;
    this.etChangePwd = etChangePwd;
    this.etChangeRealName = etChangeRealName;
    this.ivHeadImg = ivHeadImg;
    this.llChangeAddress = llChangeAddress;
    this.llChangeBirthday = llChangeBirthday;
    this.llChangeCompanyName = llChangeCompanyName;
    this.llChangeGender = llChangeGender;
    this.llChangeHeadImg = llChangeHeadImg;
    this.llChangeMobile = llChangeMobile;
    this.llChangeNickName = llChangeNickName;
    this.llChangePwd = llChangePwd;
    this.llChangeRealName = llChangeRealName;
    this.llParent = llParent;
    this.llUnsubscribe = llUnsubscribe;
    this.mbLoginOut = mbLoginOut;
    this.scrollView = scrollView;
    this.slParent = slParent;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the subclass for whichever fragment_setting variant the resource
    // system chooses for the current configuration.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a fragment_setting variant. The mapper reads the root's tag to pick
    // the matching subclass.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
