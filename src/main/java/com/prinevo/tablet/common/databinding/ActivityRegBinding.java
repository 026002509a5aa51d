/*
 * Declares the binding for R.layout.activity_reg: public handles to its inputs, buttons, layouts
 * and labels, a bindable RegVM slot, and static factories that either inflate the layout or bind a
 * view that already exists. Each factory passes the activity_reg layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. Filling the fields
 * and applying the view model are left to a subclass, through the constructor and setVm.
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
import com.prinevo.tablet.common.viewmodel.RegVM;

public abstract class ActivityRegBinding extends ViewDataBinding {

	public final EditText etCode;
	public final EditText etPassWord;
	public final EditText etPhone;
	public final Guideline guideline1;
	public final Guideline guideline2;
	public final ImageView ivBg;
	public final ImageView ivLogo;
	public final LinearLayout ll1;
	public final LinearLayout ll2;
	public final LinearLayout ll3;
	public final LinearLayout ll4;
	public final LinearLayout ll5;
	public final MaterialButton mbReg;
	public final MaterialButton mbSendSms;
	public final TextView tv1;
	public final TextView tv2;
	public final TextView tv3;
	public final TextView tvPrivacyPolicy;
	public final TextView tvToLogin;
	public final TextView tvUserAgreement;
	public final TextView tvUserNameDes;

	@Bindable
	protected RegVM mVm;

	/**
	 * _localFieldCount tells the base class how many observable slots the subclass may register.
	 * Any view argument passed as null leaves that final field null for the whole life of the
	 * binding.
	 */
	protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
								 EditText etCode,
								 EditText etPassWord,
								 EditText etPhone,
								 Guideline guideline1,
								 Guideline guideline2,
								 ImageView ivBg,
								 ImageView ivLogo,
								 LinearLayout ll1,
								 LinearLayout ll2,
								 LinearLayout ll3,
								 LinearLayout ll4,
								 LinearLayout ll5,
								 MaterialButton mbReg,
								 MaterialButton mbSendSms,
								 TextView tv1,
								 TextView tv2,
								 TextView tv3,
								 TextView tvPrivacyPolicy,
								 TextView tvToLogin,
								 TextView tvUserAgreement,
								 TextView tvUserNameDes) {
		super(_bindingComponent, _root, _localFieldCount);

		this.etCode = etCode;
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
		this.ll5 = ll5;
		this.mbReg = mbReg;
		this.mbSendSms = mbSendSms;
		this.tv1 = tv1;
		this.tv2 = tv2;
		this.tv3 = tv3;
		this.tvPrivacyPolicy = tvPrivacyPolicy;
		this.tvToLogin = tvToLogin;
		this.tvUserAgreement = tvUserAgreement;
		this.tvUserNameDes = tvUserNameDes;
	}

	/**
	 * The implementation stores the model, marks every view-model-driven view dirty and schedules
	 * a rebind; a null model is accepted.
	 */
	public abstract void setVm(@Nullable RegVM vm);

	public RegVM getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Resolves the default component from DataBindingUtil and delegates to the overload that
		// inflates activity_reg.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the returned root is not added to any
		// ViewGroup.
		return (ActivityRegBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg, null, false, component);
	}

	public static ActivityRegBinding bind(@NonNull View view) {
		// Wraps a view already inflated from activity_reg instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRegBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (ActivityRegBinding)bind(_bindingComponent, view, R.layout.activity_reg);
	}
}
