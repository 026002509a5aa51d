/*
 * Declares the view references and the vm slot for the activity_modify_pwd layout's binding, plus
 * static factories that inflate or bind that layout. A concrete subclass passes the views found in
 * the inflated tree to the protected constructor and implements setVm. The inflate overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which hand the layout id to the base class.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.viewmodel.ModifyPwdVM;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etPassWord;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll4;
    @NonNull
    public final android.widget.LinearLayout ll5;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbChange;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbSendSms;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @Bindable
    protected ModifyPwdVM mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ActivityModifyPwdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etCode, EditText etNewPassword, EditText etPassWord,
        EditText etPhone, androidx.constraintlayout.widget.Guideline guideline1,
        androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageView ivBg,
        android.widget.ImageView ivLogo, android.widget.LinearLayout ll1, android.widget.LinearLayout ll2,
        android.widget.LinearLayout ll4, android.widget.LinearLayout ll5,
        com.google.android.material.button.MaterialButton mbChange,
        com.google.android.material.button.MaterialButton mbSendSms, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etNewPassword = etNewPassword;
        this.etPassWord = etPassWord;
        this.etPhone = etPhone;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.mbChange = mbChange;
        this.mbSendSms = mbSendSms;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * Subclasses store the vm and schedule a rebind so the views reflect the new model.
     */
    public abstract void setVm(@Nullable ModifyPwdVM Vm);

    @Nullable
    public ModifyPwdVM getVm() {
        // Returns null before any vm has been set.
        return mVm;
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which stays null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_modify_pwd under root, attaching it only when attachToRoot is true,
        // and returns the binding built for that layout.
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the returned view hierarchy is detached.
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_modify_pwd. The layout id tells
        // the base class which binding to build.
        return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
    }
}
