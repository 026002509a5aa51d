/*
 * Connects the views of a login layout to a LoginVM in both directions. The constructor finds the
 * views through mapBindings, then invalidateAll schedules executeBindings. That method reads the
 * vm's observable fields, registers for their changes under local ids 0 to 5 and pushes the values
 * into the views. Field-change callbacks and setVm set bits in mDirtyFlags, and the next
 * executeBindings updates only the views whose masks match those bits. Text watchers and
 * checked-change listeners copy user edits back into the same fields, and a click on the eye image
 * calls the vm's togglePasswordVisibility.
 */
package com.prinevo.tablet.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;

/**
 * Implements the callback Listener so that mCallback6 can route clicks on the eye image back into
 * _internalCallbackOnClick.
 */
public class ActivityLoginBindingSw600dpPortImpl extends ActivityLoginBinding implements com.prinevo.tablet.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each plain view id to its slot in the array that mapBindings fills, using slots 6
        // to 22. Slots 0 to 5 have no entry here and hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.mbSendSms, 10);
        sViewsWithIds.put(R.id.tvUserNameDes, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.tvLoginTypeDes, 13);
        sViewsWithIds.put(R.id.tvChangeLoginType, 14);
        sViewsWithIds.put(R.id.mbLogin, 15);
        sViewsWithIds.put(R.id.tvForgetPwd, 16);
        sViewsWithIds.put(R.id.tvReg, 17);
        sViewsWithIds.put(R.id.ll3, 18);
        sViewsWithIds.put(R.id.tvUserAgreement, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
        sViewsWithIds.put(R.id.guideline1, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The eye image: its click toggles password visibility and its drawable shows the current
     * state.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Checkbox bound both ways to vm.userAgreementStatus.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView4;
    /**
     * Checkbox bound both ways to vm.privacyPolicyStatus.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView5;
    // variables
    private androidx.databinding.InverseBindingListener etPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of etPassWord. It copies the text into
        // vm.password and does nothing when mVm or the field is null, so edits made before setVm
        // are stored nowhere.
        @Override
        public void onChange() {
            // Inverse of LoginVM.password.get()
            //         is vm.getPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassWord);
            // localize variables for thread safety
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm
            com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, so registration 4 marks flag 0x10
                    // and the next pass writes this value back into etPassWord through setText.
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the password listener, but for etPhone and vm.phone, which feed flag 0x20
        // and the 0xe0 block.
        @Override
        public void onChange() {
            // Inverse of LoginVM.phone.get()
            //         is vm.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm
            com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever mboundView4's checked state changes. isChecked returns a primitive, so
        // this path never stores a null Boolean.
        @Override
        public void onChange() {
            // Inverse of LoginVM.userAgreementStatus.get()
            //         is vm.getUserAgreementStatus().set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // vm.userAgreementStatus
            androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = null;
            // vm
            com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userAgreementStatus != null
            boolean vmUserAgreementStatusJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the user-agreement listener, for mboundView5 and vm.privacyPolicyStatus,
        // which feed flag 0x4.
        @Override
        public void onChange() {
            // Inverse of LoginVM.privacyPolicyStatus.get()
            //         is vm.getPrivacyPolicyStatus().set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // vm.privacyPolicyStatus
            androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = null;
            // vm
            com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;
            // vm.privacyPolicyStatus != null
            boolean vmPrivacyPolicyStatusJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root's view tree and fills an array of 23 slots, indices 0 to 22,
     * placing the ids 6 to 22 through sViewsWithIds.
     */
    public ActivityLoginBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields and matches the registration ids 0 to 5
        // used by executeBindings and onFieldChange. Two view positions receive null because this
        // layout's bindings array supplies nothing for them.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etPassWord.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.prinevo.tablet.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the invalidate-all bit, which every section mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone matches every mask (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0 and the listener block), so it already covers any bits set earlier.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the all-ones value
            // the field holds before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout declares. Any other id returns false, telling the
        // caller the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.prinevo.tablet.common.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinevo.tablet.common.viewmodel.LoginVM Vm) {
        // The assignment happens before the lock. 0x40 is in every section mask, so a new vm makes
        // the next pass re-read all six fields and move the registrations onto the new vm's
        // observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the vm property changed, then schedules a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to updateRegistration, so
        // ids 0 to 5 map to flags 0x1 to 0x20. Ids 1 and 3 both observe vm.isPasswordVisible: id 1
        // drives the input type and id 3 drives the eye drawable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAgreementStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPrivacyPolicyStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsPasswordVisible1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAgreementStatus(androidx.databinding.ObservableField<java.lang.Boolean> VmUserAgreementStatus, int fieldId) {
        // ObservableField.set notifies with BR._all, so any set on this field marks flag 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        // Marks 0x2, which the 0xc2 block uses to recompute etPassWord's input type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrivacyPolicyStatus(androidx.databinding.ObservableField<java.lang.Boolean> VmPrivacyPolicyStatus, int fieldId) {
        // Marks 0x4 for the privacy checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordVisible1(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        // Marks 0x8, which the 0xc8 blocks use to reselect the eye drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Marks 0x10 for etPassWord's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Marks 0x20 for etPhone's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so every block in this pass works with the same vm.
        com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = null;
        java.lang.Boolean vmUserAgreementStatusGet = null;
        boolean safeUnboxVmUserAgreementStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisible = null;
        java.lang.Boolean vmIsPasswordVisibleGet = null;
        boolean safeUnboxVmIsPasswordVisibleGet = false;
        int vmIsPasswordVisibleInputType = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = null;
        java.lang.Boolean vmPrivacyPolicyStatusGet = null;
        boolean safeUnboxVmPrivacyPolicyStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisible2 = null;
        java.lang.Boolean vmIsPasswordVisibleGet2 = null;
        boolean safeUnboxVmIsPasswordVisibleGet2 = false;
        int vmIsPasswordVisibleMipmapIcHidePwd = 0;
        int vmIsPasswordVisibleMipmapIcShowPwd = 0;
        int vmIsPasswordVisibleInt3mipmapIcShowPwdVmIsPasswordVisibleInt4mipmapIcHidePwd = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPassword1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhone1 = null;

        // 0xff covers flags 0 to 7. Flags 8 to 11 are only ever added to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 means invalidate-all, vm or userAgreementStatus. For example, after only
                // phone.set the snapshot is 0x20, which matches 0xe0 alone, so this block and the
                // checkbox update further down are skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.userAgreementStatus
                            vmUserAgreementStatus = vm.getUserAgreementStatus();
                        }
                        // Registers under id 0 even when the field is null. A null drops the
                        // earlier registration, so a replaced vm's old field stops triggering
                        // rebinds.
                        updateRegistration(0, vmUserAgreementStatus);


                        if (vmUserAgreementStatus != null) {
                            // read vm.userAgreementStatus.get()
                            vmUserAgreementStatusGet = vmUserAgreementStatus.get();
                        }


                        // read safeUnbox(vm.userAgreementStatus.get())
                        safeUnboxVmUserAgreementStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUserAgreementStatusGet);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.isPasswordVisible
                            vmIsPasswordVisible = vm.isPasswordVisible();
                        }
                        updateRegistration(1, vmIsPasswordVisible);


                        // If vm or the field is null, get is skipped and safeUnbox turns the null
                        // Boolean into false. The input type then becomes 129 rather than 145.
                        if (vmIsPasswordVisible != null) {
                            // read vm.isPasswordVisible.get()
                            vmIsPasswordVisibleGet = vmIsPasswordVisible.get();
                        }


                        // read safeUnbox(vm.isPasswordVisible.get())
                        safeUnboxVmIsPasswordVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
                        // Records which branch was taken, 0x200 for visible and 0x100 for hidden,
                        // on the local copy only. The chosen input type is 145 for true and 129
                        // for false.
                        if ((dirtyFlags & 0xc2L) != 0) {
                            if (safeUnboxVmIsPasswordVisibleGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read safeUnbox(vm.isPasswordVisible.get()) ? 145 : 129
                        vmIsPasswordVisibleInputType = ((safeUnboxVmIsPasswordVisibleGet) ? (145) : (129));
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.privacyPolicyStatus
                            vmPrivacyPolicyStatus = vm.getPrivacyPolicyStatus();
                        }
                        updateRegistration(2, vmPrivacyPolicyStatus);


                        if (vmPrivacyPolicyStatus != null) {
                            // read vm.privacyPolicyStatus.get()
                            vmPrivacyPolicyStatusGet = vmPrivacyPolicyStatus.get();
                        }


                        // read safeUnbox(vm.privacyPolicyStatus.get())
                        safeUnboxVmPrivacyPolicyStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPrivacyPolicyStatusGet);
                }
                // Reads the same field as id 1 but registers it under id 3 with flag 0x8, so this
                // block drives only the eye drawable.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.isPasswordVisible
                            vmIsPasswordVisible2 = vm.isPasswordVisible();
                        }
                        updateRegistration(3, vmIsPasswordVisible2);


                        if (vmIsPasswordVisible2 != null) {
                            // read vm.isPasswordVisible.get()
                            vmIsPasswordVisibleGet2 = vmIsPasswordVisible2.get();
                        }


                        // read safeUnbox(vm.isPasswordVisible.get())
                        safeUnboxVmIsPasswordVisibleGet2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet2);
                        // 0x800 for visible and 0x400 for hidden. Each bit gates the read of
                        // exactly one drawable id below.
                        if ((dirtyFlags & 0xc8L) != 0) {
                            if (safeUnboxVmIsPasswordVisibleGet2) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // 0xd0 means invalidate-all, vm or password.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateRegistration(4, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.get()
                            vmPassword1 = vmPassword.get();
                        }
                }
                // 0xe0 means invalidate-all, vm or phone.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            // read vm.phone
                            vmPhone = vm.getPhone();
                        }
                        updateRegistration(5, vmPhone);


                        if (vmPhone != null) {
                            // read vm.phone.get()
                            vmPhone1 = vmPhone.get();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

                    // read R.mipmap.ic_hide_pwd
                    vmIsPasswordVisibleMipmapIcHidePwd = R.mipmap.ic_hide_pwd;
        }
        // Only one of 0x400 and 0x800 is set in a pass, so the drawable variable for the other
        // branch stays 0 and the ternary never selects it.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read R.mipmap.ic_show_pwd
                    vmIsPasswordVisibleMipmapIcShowPwd = R.mipmap.ic_show_pwd;
        }

        // Example: when isPasswordVisible is true, 0x800 is set, ic_show_pwd is read and the
        // ternary picks it. When it is false, 0x400 leads to ic_hide_pwd.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read safeUnbox(vm.isPasswordVisible.get()) ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd
                vmIsPasswordVisibleInt3mipmapIcShowPwdVmIsPasswordVisibleInt4mipmapIcHidePwd = ((safeUnboxVmIsPasswordVisibleGet2) ? (vmIsPasswordVisibleMipmapIcShowPwd) : (vmIsPasswordVisibleMipmapIcHidePwd));
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // getBuildSdkInt gives the device API level, and setInputType is applied only at level
            // 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etPassWord.setInputType(vmIsPasswordVisibleInputType);
            }
        }
        // Runs after the input-type change above, so the text is placed into the field in its new
        // mode.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassWord, vmPassword1);
        }
        // Listeners are attached only on invalidate-all passes, not on vm changes. That is enough
        // because each listener reads mVm at event time instead of holding a vm.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassWordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // A click goes through mCallback6 to _internalCallbackOnClick. If the vm then sets
            // isPasswordVisible, registrations 1 and 3 mark 0x2 and 0x8, and the next pass updates
            // both the input type and this image.
            this.mboundView3.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        // Writes vm.phone into etPhone when 0xe0 matches.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhone1);
        }
        // Applies the drawable that the 0x400/0x800 selection produced.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setImageResource(vmIsPasswordVisibleInt3mipmapIcShowPwdVmIsPasswordVisibleInt4mipmapIcHidePwd);
        }
        // Pushes userAgreementStatus into the checkbox. A null value shows unchecked.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, safeUnboxVmUserAgreementStatusGet);
        }
        // Pushes privacyPolicyStatus into the second checkbox. A null value shows unchecked.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, safeUnboxVmPrivacyPolicyStatusGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prinevo.tablet.common.viewmodel.LoginVM vm = mVm;



        // The method does not branch on sourceId; mCallback6, created with id 1, is the only
        // callback this class makes. With no vm set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.togglePasswordVisibility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userAgreementStatus
        flag 1 (0x2L): vm.isPasswordVisible
        flag 2 (0x4L): vm.privacyPolicyStatus
        flag 3 (0x8L): vm.isPasswordVisible
        flag 4 (0x10L): vm.password
        flag 5 (0x20L): vm.phone
        flag 6 (0x40L): vm
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.isPasswordVisible.get() ? 145 : 129 (false)
        flag 9 (0x200L): vm.isPasswordVisible.get() ? 145 : 129 (true)
        flag 10 (0x400L): vm.isPasswordVisible.get() ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd (false)
        flag 11 (0x800L): vm.isPasswordVisible.get() ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd (true)
    flag mapping end*/
}
