/*
 * Binds the registration layout to RegVM in both directions: ObservableFields flow into the phone,
 * code and password inputs, the two checkboxes and the password-visibility image, and user edits
 * flow back through inverse listeners. Each observable the layout reads gets a local field id from
 * 0 to 6 and a matching dirty bit from 0x1 to 0x40. Bit 0x80 marks a new view model and bit 0x100
 * a full rebind. A field change or a setVm call sets bits and requests a rebind; executeBindings
 * then snapshots the bits and touches only the views whose mask overlaps them. A click on the
 * visibility image reaches vm.togglePasswordVisibility through the single click callback.
 */
package com.prinevo.tablet.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;

/**
 * Implementing Listener lets the OnClickListener built in the constructor route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityRegBindingImpl extends ActivityRegBinding implements com.prinevo.tablet.common.generated.callback.OnClickListener.Listener {

	/**
	 * The layout has no included sub-layouts, so mapBindings gets nothing extra to resolve.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps resource ids of views that carry no binding expression to slots 7 through 19 of the
	 * bindings array. Slots 0 through 6 are found by their binding tags instead. The constructor
	 * must read the same indices these entries assign.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {

		sViewsWithIds.put(R.id.ivLogo, 7);
		sViewsWithIds.put(R.id.tv1, 8);
		sViewsWithIds.put(R.id.ll1, 9);
		sViewsWithIds.put(R.id.mbSendSms, 10);
		sViewsWithIds.put(R.id.tvUserNameDes, 11);
		sViewsWithIds.put(R.id.ll2, 12);
		sViewsWithIds.put(R.id.ll4, 13);
		sViewsWithIds.put(R.id.mbReg, 14);
		sViewsWithIds.put(R.id.ll3, 15);
		sViewsWithIds.put(R.id.tvUserAgreement, 16);
		sViewsWithIds.put(R.id.tvPrivacyPolicy, 17);
		sViewsWithIds.put(R.id.ll5, 18);
		sViewsWithIds.put(R.id.tvToLogin, 19);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	/**
	 * Image whose resource follows vm.isPasswordVisible and whose click toggles it.
	 */
	@NonNull
	private final android.widget.ImageView mboundView4;
	/**
	 * Checkbox kept in step with vm.userAgreementStatus in both directions.
	 */
	@NonNull
	private final com.google.android.material.checkbox.MaterialCheckBox mboundView5;
	/**
	 * Checkbox kept in step with vm.privacyPolicyStatus in both directions.
	 */
	@NonNull
	private final com.google.android.material.checkbox.MaterialCheckBox mboundView6;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback3;
	// Inverse Binding Event Handlers
	private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Runs on each text change of etCode once the watcher is installed in executeBindings. It
		// copies the text into vm.code and does nothing while vm or vm.code is null. The set fires
		// the field's change callback, which marks bit 0x2 and schedules the pass that writes the
		// value back into etCode.
		@Override
		public void onChange() {
			// Inverse of vm.code.get()
			//         is vm.code.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
			// localize variables for thread safety
			// vm != null
			boolean vmJavaLangObjectNull = false;
			// vm.code != null
			boolean vmCodeJavaLangObjectNull = false;
			// vm.code
			androidx.databinding.ObservableField<java.lang.String> vmCode = null;
			// vm
			com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;


			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {

				vmCode = vm.getCode();
				vmCodeJavaLangObjectNull = (vmCode) != (null);
				if (vmCodeJavaLangObjectNull) {

					vmCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	private androidx.databinding.InverseBindingListener etPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Same pattern for etPassWord into vm.password; the resulting field change marks bit 0x20.
		@Override
		public void onChange() {
			// Inverse of vm.password.get()
			//         is vm.password.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassWord);
			// localize variables for thread safety
			// vm.password != null
			boolean vmPasswordJavaLangObjectNull = false;
			// vm
			com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
			// vm.password
			androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
			// vm != null
			boolean vmJavaLangObjectNull = false;


			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {

				vmPassword = vm.getPassword();
				vmPasswordJavaLangObjectNull = (vmPassword) != (null);
				if (vmPasswordJavaLangObjectNull) {

					vmPassword.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Same pattern for etPhone into vm.phone; the resulting field change marks bit 0x40.
		@Override
		public void onChange() {
			// Inverse of vm.phone.get()
			//         is vm.phone.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
			// localize variables for thread safety
			// vm.phone != null
			boolean vmPhoneJavaLangObjectNull = false;
			// vm.phone
			androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
			// vm
			com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
			// vm != null
			boolean vmJavaLangObjectNull = false;


			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {

				vmPhone = vm.getPhone();
				vmPhoneJavaLangObjectNull = (vmPhone) != (null);
				if (vmPhoneJavaLangObjectNull) {

					vmPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Copies the checked state of the agreement checkbox into vm.userAgreementStatus, boxed as
		// a Boolean; the change marks bit 0x1.
		@Override
		public void onChange() {
			// Inverse of vm.userAgreementStatus.get()
			//         is vm.userAgreementStatus.set((boolean) callbackArg_0)
			boolean callbackArg_0 = mboundView5.isChecked();
			// localize variables for thread safety
			// vm != null
			boolean vmJavaLangObjectNull = false;
			// vm.userAgreementStatus != null
			boolean vmUserAgreementStatusJavaLangObjectNull = false;
			// vm
			com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
			// vm.userAgreementStatus
			androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = null;


			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {

				vmUserAgreementStatus = vm.getUserAgreementStatus();
				vmUserAgreementStatusJavaLangObjectNull = (vmUserAgreementStatus) != (null);
				if (vmUserAgreementStatusJavaLangObjectNull) {

					vmUserAgreementStatus.set(((boolean) (callbackArg_0)));
				}
			}
		}
	};
	private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Copies the checked state of the privacy checkbox into vm.privacyPolicyStatus; the change
		// marks bit 0x8.
		@Override
		public void onChange() {
			// Inverse of vm.privacyPolicyStatus.get()
			//         is vm.privacyPolicyStatus.set((boolean) callbackArg_0)
			boolean callbackArg_0 = mboundView6.isChecked();
			// localize variables for thread safety
			// vm
			com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
			// vm != null
			boolean vmJavaLangObjectNull = false;
			// vm.privacyPolicyStatus != null
			boolean vmPrivacyPolicyStatusJavaLangObjectNull = false;
			// vm.privacyPolicyStatus
			androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = null;


			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {

				vmPrivacyPolicyStatus = vm.getPrivacyPolicyStatus();
				vmPrivacyPolicyStatusJavaLangObjectNull = (vmPrivacyPolicyStatus) != (null);
				if (vmPrivacyPolicyStatusJavaLangObjectNull) {

					vmPrivacyPolicyStatus.set(((boolean) (callbackArg_0)));
				}
			}
		}
	};
	// fields
	private long mDirtyFlags = -1L;
	/**
	 * mDirtyFlags starts at -1, but the constructor's invalidateAll replaces that with 0x100
	 * before any pass runs. Bits 0x1 to 0x40 follow the registered fields, 0x80 follows setVm and
	 * 0x100 follows invalidateAll.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a change that arrives while views are
		// being updated sets fresh bits for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// vm.userAgreementStatus
		androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = null;
		// vm.code
		androidx.databinding.ObservableField<java.lang.String> vmCode = null;
		// vm.isPasswordVisible
		androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisible = null;
		// vm.privacyPolicyStatus
		androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = null;
		// safeUnbox(vm.userAgreementStatus.get())
		boolean safeUnboxVmUserAgreementStatusGet = false;
		// vm.privacyPolicyStatus.get()
		java.lang.Boolean vmPrivacyPolicyStatusGet = null;
		// safeUnbox(vm.privacyPolicyStatus.get())
		boolean safeUnboxVmPrivacyPolicyStatusGet = false;
		// vm.isPasswordVisible.get()
		java.lang.Boolean vmIsPasswordVisibleGet = null;
		// safeUnbox(vm.isPasswordVisible.get()) for the input type
		boolean safeUnboxVmIsPasswordVisibleGet = false;
		// safeUnbox(vm.isPasswordVisible.get()) for the eye icon
		boolean safeUnboxVmIsPasswordVisibleGet1 = false;
		// safeUnbox(vm.isPasswordVisible.get()) ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd
		int vmIsPasswordVisibleGetRMipmapIcShowPwdRMipmapIcHidePwd = 0;
		// vm.code.get()
		java.lang.String vmCodeGet = null;
		// vm.isPasswordVisible
		androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisible1 = null;
		// vm.password
		androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
		// vm.phone
		androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
		// safeUnbox(vm.isPasswordVisible.get()) ? 145 : 129 (visible text : hidden password)
		int vmIsPasswordVisibleGetInt145Int129 = 0;
		// vm.phone.get()
		java.lang.String vmPhoneGet = null;
		// vm
		com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
		// vm.password.get()
		java.lang.String vmPasswordGet = null;
		// vm.userAgreementStatus.get()
		java.lang.Boolean vmUserAgreementStatusGet = null;

		// 0x1ff covers every bit from 0x1 to 0x100; when none is set there is nothing to read.
		if ((dirtyFlags & 0x1ffL) != 0) {


			// 0x181 is the field's own bit 0x1 plus 0x80 for a new view model and 0x100 for a full
			// rebind. Each later block uses the same shape with its own field bit.
			if ((dirtyFlags & 0x181L) != 0) {

					// read vm.userAgreementStatus
					vmUserAgreementStatus = null;
					if (vm != null) {
						// read vm.userAgreementStatus
						vmUserAgreementStatus = vm.getUserAgreementStatus();
					}
					// Registering the field under id 0 makes its later set calls arrive as
					// onFieldChange case 0. Re-running this after setVm moves the listener to the
					// new model's field, and a null field leaves nothing registered under that id.
					updateRegistration(0, vmUserAgreementStatus);


					if (vmUserAgreementStatus != null) {
						// read vm.userAgreementStatus.get()
						vmUserAgreementStatusGet = vmUserAgreementStatus.get();
					}


					// read safeUnbox(vm.userAgreementStatus.get())
					safeUnboxVmUserAgreementStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUserAgreementStatusGet);
			}
			if ((dirtyFlags & 0x182L) != 0) {

					// read vm.code
					vmCode = null;
					if (vm != null) {
						// read vm.code
						vmCode = vm.getCode();
					}
					updateRegistration(1, vmCode);


					if (vmCode != null) {
						// read vm.code.get()
						vmCodeGet = vmCode.get();
					}
			}
			// Example: with vm.isPasswordVisible holding true this yields 145, and with false or
			// null it yields 129. Both go to etPassWord.setInputType below.
			if ((dirtyFlags & 0x184L) != 0) {

					// read vm.isPasswordVisible
					vmIsPasswordVisible = null;
					if (vm != null) {
						// read vm.isPasswordVisible
						vmIsPasswordVisible = vm.isPasswordVisible();
					}
					// Ids 2 and 4 both watch isPasswordVisible: id 2 drives the input type and id
					// 4 drives the image. A toggle therefore marks both 0x4 and 0x10.
					updateRegistration(2, vmIsPasswordVisible);


					vmIsPasswordVisibleGet = null;
					if (vmIsPasswordVisible != null) {
						// read vm.isPasswordVisible.get()
						vmIsPasswordVisibleGet = vmIsPasswordVisible.get();
					}


					// read safeUnbox(vm.isPasswordVisible.get())
					safeUnboxVmIsPasswordVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
				if((dirtyFlags & 0x184L) != 0) {
					if(safeUnboxVmIsPasswordVisibleGet) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}


					// read safeUnbox(vm.isPasswordVisible.get()) ? (145) : (129)
					vmIsPasswordVisibleGetInt145Int129 = ((safeUnboxVmIsPasswordVisibleGet) ? (145) : (129));
			}
			if ((dirtyFlags & 0x188L) != 0) {

					// read vm.privacyPolicyStatus
					vmPrivacyPolicyStatus = null;
					if (vm != null) {
						// read vm.privacyPolicyStatus
						vmPrivacyPolicyStatus = vm.getPrivacyPolicyStatus();
					}
					updateRegistration(3, vmPrivacyPolicyStatus);


					if (vmPrivacyPolicyStatus != null) {
						// read vm.privacyPolicyStatus.get()
						vmPrivacyPolicyStatusGet = vmPrivacyPolicyStatus.get();
					}


					// read safeUnbox(vm.privacyPolicyStatus.get())
					safeUnboxVmPrivacyPolicyStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPrivacyPolicyStatusGet);
			}
			if ((dirtyFlags & 0x190L) != 0) {

					// read vm.isPasswordVisible
					vmIsPasswordVisible1 = null;
					if (vm != null) {
						// read vm.isPasswordVisible
						vmIsPasswordVisible1 = vm.isPasswordVisible();
					}
					updateRegistration(4, vmIsPasswordVisible1);


					// vmIsPasswordVisibleGet is shared with the block above. Resetting it keeps a
					// value read there from leaking into the icon choice when vmIsPasswordVisible1
					// is null.
					vmIsPasswordVisibleGet = null;
					if (vmIsPasswordVisible1 != null) {
						// read vm.isPasswordVisible.get()
						vmIsPasswordVisibleGet = vmIsPasswordVisible1.get();
					}


					// read safeUnbox(vm.isPasswordVisible.get())
					safeUnboxVmIsPasswordVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
				if((dirtyFlags & 0x190L) != 0) {
					if(safeUnboxVmIsPasswordVisibleGet1) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}


					// read safeUnbox(vm.isPasswordVisible.get()) ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd
					vmIsPasswordVisibleGetRMipmapIcShowPwdRMipmapIcHidePwd = ((safeUnboxVmIsPasswordVisibleGet1) ? (R.mipmap.ic_show_pwd) : (R.mipmap.ic_hide_pwd));
			}
			if ((dirtyFlags & 0x1a0L) != 0) {

					// read vm.password
					vmPassword = null;
					if (vm != null) {
						// read vm.password
						vmPassword = vm.getPassword();
					}
					updateRegistration(5, vmPassword);


					if (vmPassword != null) {
						// read vm.password.get()
						vmPasswordGet = vmPassword.get();
					}
			}
			// With no vm, vmPhoneGet stays null and the later setText call receives null for
			// etPhone.
			if ((dirtyFlags & 0x1c0L) != 0) {

					// read vm.phone
					vmPhone = null;
					if (vm != null) {
						// read vm.phone
						vmPhone = vm.getPhone();
					}
					updateRegistration(6, vmPhone);


					if (vmPhone != null) {
						// read vm.phone.get()
						vmPhoneGet = vmPhone.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x182L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
		}
		// Only invalidateAll sets 0x100, so the text watchers, the click listener and the checkbox
		// listeners are installed on the first pass and after each full invalidation, not on
		// ordinary data changes or setVm.
		if ((dirtyFlags & 0x100L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassWordandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
			this.mboundView4.setOnClickListener(mCallback3);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView6androidCheckedAttrChanged);
		}
		// Example: when etPassWord's visibility changes, only bit 0x4 is set, so of all the view
		// updates only this input-type call and not setText runs for it.
		if ((dirtyFlags & 0x184L) != 0) {
			// api target 3
			if(getBuildSdkInt() >= 3) {

				// The value comes from the ternary in the 0x184 read block.
				this.etPassWord.setInputType(vmIsPasswordVisibleGetInt145Int129);
			}
		}
		// Writing the text only when bit 0x20, 0x80 or 0x100 is set keeps password edits from
		// echoing back into the field on unrelated changes.
		if ((dirtyFlags & 0x1a0L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassWord, vmPasswordGet);
		}
		if ((dirtyFlags & 0x1c0L) != 0) {
			// api target 1

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
		}
		// Shown only after bit 0x10, 0x80 or 0x100, so the icon follows the second registration of
		// isPasswordVisible.
		if ((dirtyFlags & 0x190L) != 0) {
			// api target 1

			this.mboundView4.setImageResource(vmIsPasswordVisibleGetRMipmapIcShowPwdRMipmapIcHidePwd);
		}
		// Example: when the user ticks the agreement box, the inverse listener sets the field, bit
		// 0x1 is marked and this call reapplies the same checked state.
		if ((dirtyFlags & 0x181L) != 0) {
			// api target 1

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, safeUnboxVmUserAgreementStatusGet);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			// api target 1

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, safeUnboxVmPrivacyPolicyStatusGet);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;


		// The click callback exists only for id 1, so sourceId is not checked. A click while vm is
		// null does nothing.
		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {

			vm.togglePasswordVisibility();
		}
	}

	/**
	 * mapBindings walks root into a 20-slot array, indices 0 to 19, using binding tags for slots 0
	 * to 6 and sViewsWithIds for the rest.
	 */
	public ActivityRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	/**
	 * The local field count 7 matches registration ids 0 to 6. Slots 2, 3 and 1 become etCode,
	 * etPassWord and etPhone. The guidelines, ivBg, tv2 and tv3 receive null, so those fields are
	 * null in bindings built here.
	 */
	private ActivityRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 7
			, (android.widget.EditText) bindings[2]
			, (android.widget.EditText) bindings[3]
			, (android.widget.EditText) bindings[1]
			, null
			, null
			, null
			, (android.widget.ImageView) bindings[7]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[18]
			, (com.google.android.material.button.MaterialButton) bindings[14]
			, (com.google.android.material.button.MaterialButton) bindings[10]
			, (android.widget.TextView) bindings[8]
			, null
			, null
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[11]
			);
		// Clearing the tags removes the binding tags mapBindings used to find these views.
		this.etCode.setTag(null);
		this.etPassWord.setTag(null);
		this.etPhone.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (android.widget.ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[6];
		this.mboundView6.setTag(null);
		// Links the root view to this binding object.
		setRootTag(root);
		// listeners
		mCallback3 = new com.prinevo.tablet.common.generated.callback.OnClickListener(this, 1);
		// Schedules the first full pass so every view and listener is set up.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Assigning instead of OR-ing loses nothing, because 0x100 is part of every mask
		// executeBindings checks.
		synchronized(this) {
				// 0x100 forces a full rebind, including the one-time listener setup
				mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Stays true from construction or any change until executeBindings clears the flags.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// BR.vm is the only variable this layout accepts; any other id returns false and changes
		// nothing.
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setVm((com.prinevo.tablet.common.viewmodel.RegVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x80 is in every data mask, so the next pass rereads all fields from the new model and
	 * re-registers them; it does not reinstall listeners. notifyPropertyChanged tells observers of
	 * this binding that getVm now returns a different value.
	 */
	public void setVm(@Nullable com.prinevo.tablet.common.viewmodel.RegVM Vm) {
		this.mVm = Vm;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given to updateRegistration in executeBindings. Returning true
		// tells the base class a rebind is needed, and unknown ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeVmUserAgreementStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeVmIsPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeVmPrivacyPolicyStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 4 :
				return onChangeVmIsPasswordVisible1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only BR._all, which ObservableField sends on set, marks the bit; other field ids are
	 * ignored.
	 */
	private boolean onChangeVmUserAgreementStatus(androidx.databinding.ObservableField<java.lang.Boolean> VmUserAgreementStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Example: a vm.code set marks 0x2, and the next pass matches mask 0x182 and writes the new
	 * value into etCode.
	 */
	private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Marks 0x4, which updates etPassWord's input type.
	 */
	private boolean onChangeVmIsPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmPrivacyPolicyStatus(androidx.databinding.ObservableField<java.lang.Boolean> VmPrivacyPolicyStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Marks 0x10, which updates the image resource of mboundView4.
	 */
	private boolean onChangeVmIsPasswordVisible1(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPasswordVisible1, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Marks 0x20, which rewrites etPassWord's text.
	 */
	private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Marks 0x40, which rewrites etPhone's text.
	 */
	private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
}
