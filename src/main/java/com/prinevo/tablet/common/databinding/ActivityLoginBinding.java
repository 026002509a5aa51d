/*
 * Holds typed references to the views of the activity_login layout, plus the LoginVM it binds to.
 * The constructor stores each view once in a final field. The inflate methods create the layout
 * and return this binding, while bind wraps a view that is already inflated. Every overload
 * without a component passes DataBinding's default component on to the overload that takes one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.viewmodel.LoginVM;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBg;

  @Nullable
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @Nullable
  public final LinearLayout ll4;

  @NonNull
  public final MaterialButton mbLogin;

  @NonNull
  public final MaterialButton mbSendSms;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginTypeDes;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserNameDes;

  /**
   * This holds the model last given to setVm and is null until then; getVm reads it.
   */
  @Bindable
  protected LoginVM mVm;

  /**
   * The views are stored exactly as passed, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassWord, EditText etPhone, Guideline guideline1, Guideline guideline2,
      ImageView ivBg, ImageView ivLogo, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, MaterialButton mbLogin, MaterialButton mbSendSms, TextView tv1,
      TextView tv2, TextView tvChangeLoginType, TextView tvForgetPwd, TextView tvLoginTypeDes,
      TextView tvPrivacyPolicy, TextView tvReg, TextView tvUserAgreement, TextView tvUserNameDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassWord = etPassWord;
    this.etPhone = etPhone;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.mbLogin = mbLogin;
    this.mbSendSms = mbSendSms;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginTypeDes = tvLoginTypeDes;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReg = tvReg;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserNameDes = tvUserNameDes;
  }

  /**
   * Abstract here, so how a new model is applied is left to the concrete subclass.
   */
  public abstract void setVm(@Nullable LoginVM Vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_login and returns it as this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_login, because that layout id is passed to the
    // lookup.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
