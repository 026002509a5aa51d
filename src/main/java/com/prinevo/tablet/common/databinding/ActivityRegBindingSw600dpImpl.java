/*
 * Binds a registration form's views to a RegVM view model both ways, with a layout for wider
 * screens. Values flow from the view model to the views: each observable field the form reads is
 * registered under a local id, and a change to it sets a bit in mDirtyFlags. The bits are then
 * turned into view updates in one pass of executeBindings. Values flow back through inverse
 * listeners that push edited text and checkbox states into the same fields. A click on the eye
 * icon calls togglePasswordVisibility on the view model, and the resulting change to
 * isPasswordVisible swaps both the icon and the password field's input type. All pending work is
 * carried by the one shared long of dirty bits, which is read and cleared under the object's lock.
 */
package com.prinevo.tablet.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;

/**
 * Holds the views found by mapBindings and the current RegVM in mVm. It receives click callbacks
 * through the Listener interface so that it can forward the eye-icon click to the view model.
 */
public class ActivityRegBindingSw600dpImpl extends ActivityRegBinding implements com.prinevo.tablet.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 22 of the bindings array.
     * Slots 0 to 6 hold the root and the expression-bound views, which mapBindings locates by
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.ivBg, 7);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tv1, 8);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tv2, 9);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.ll1, 10);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.mbSendSms, 11);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tvUserNameDes, 12);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.ll2, 13);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.ll4, 14);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.mbReg, 15);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tv3, 16);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tvToLogin, 17);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.ll3, 18);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tvUserAgreement, 19);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.tvPrivacyPolicy, 20);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.guideline1, 21);
        sViewsWithIds.put(com.prinevo.tablet.common.R.id.guideline2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 4 to 6 have no id of their own in the base class, so this subclass keeps them: the eye
     * icon and the two consent checkboxes.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView5;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView6;
    /**
     * Click listener for the eye icon, built once in the constructor and attached only in the
     * full-rebind branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change in etCode. A null view model or a null field makes the edit
        // stay in the view only. Setting the field notifies this binding, which sets dirty bit 0x2
        // and rebinds etCode.
        @Override
        public void onChange() {
            // writes the edited text back to vm.code
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassWord);
            com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for the user-agreement checkbox. Its write-back sets dirty bit 0x1 through the
     * registration at local id 0.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.userAgreementStatus
            boolean checked = mboundView5.isChecked();
            com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = vm.getUserAgreementStatus();
                if (vmUserAgreementStatus != null) {
                    vmUserAgreementStatus.set(checked);
                }
            }
        }
    };
    /**
     * Privacy-policy checkbox counterpart, feeding dirty bit 0x8 through local id 3.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.privacyPolicyStatus
            boolean checked = mboundView6.isChecked();
            com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = vm.getPrivacyPolicyStatus();
                if (vmPrivacyPolicyStatus != null) {
                    vmPrivacyPolicyStatus.set(checked);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inflation path. mapBindings fills a 23-element array, one slot for each index from 0 to 22
     * used in sViewsWithIds and in the tagged views.
     */
    public ActivityRegBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 to the base class as the number of local observable registrations, matching ids 0
     * to 6 in onFieldChange. The casts pick views from the mapped array by slot.
     */
    private ActivityRegBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that were used to locate the bound views, now that the references
        // are held in fields.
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
        setRootTag(root);
        // listeners
        mCallback4 = new com.prinevo.tablet.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches every listener and reads every view-model
        // field.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, yet every read mask in executeBindings includes 0x100. A full
     * invalidate therefore re-reads all seven fields and also re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier partial bits are subsumed, because 0x100 alone
                // already triggers every update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work. The field starts at -1L, so this is
     * true until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable. For any other id it returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a RegVM fails the cast here with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prinevo.tablet.common.viewmodel.RegVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every read mask, so a new view model, or null, makes the next pass
     * re-read and re-register all seven fields against it.
     */
    @Override
    public void setVm(@Nullable com.prinevo.tablet.common.viewmodel.RegVM Vm) {
        // The field is written outside the lock. Only the dirty bits are synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind that applies
        // bit 0x80.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change notification from a registered observable to the handler for its local id.
     * The ids match the first arguments of the updateRegistration calls in executeBindings. An
     * unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 4 both watch vm.isPasswordVisible. A single change to that field therefore
        // sets both 0x4 and 0x10, giving 0x14, which updates the input type and the icon in one
        // pass.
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
     * A true return is what makes the base class request a rebind. Only whole-object notifications
     * (BR._all) count, and ObservableField.set sends those.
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
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Second handler for the same isPasswordVisible field. Its bit 0x10 drives the icon, while 0x4
     * drives the input type.
     */
    private boolean onChangeVmIsPasswordVisible1(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the dirty fields from the view model, then it writes only
     * the views whose bits are set. Each mask joins one field bit with 0x80 (vm replaced) and
     * 0x100 (full invalidate).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while this pass runs
        // sets fresh bits and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet = false;
        java.lang.Boolean vmIsPasswordVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserAgreementStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUserAgreementStatus = null;
        java.lang.Boolean vmPrivacyPolicyStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPrivacyPolicyStatus = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
        java.lang.Boolean vmUserAgreementStatusAndroidxDatabindingObservableFieldBooleanGet = null;
        java.lang.String vmCodeAndroidxDatabindingObservableFieldStringGet = null;
        java.lang.Boolean vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPrivacyPolicyStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet1 = false;
        java.lang.String vmPasswordAndroidxDatabindingObservableFieldStringGet = null;
        java.lang.String vmPhoneAndroidxDatabindingObservableFieldStringGet = null;
        int vmIsPasswordVisibleMipmapIcShowPwdMipmapIcHidePwd = 0;

        // 0x1ff covers all nine bits, 0x1 through 0x100, so this outer test passes whenever any
        // read is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after setVm the flags are 0x80, and 0x80 & 0x181 is nonzero, so the
            // agreement field is read from the new view model. With a null vm the field stays
            // null, and safeUnbox turns the null value into false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.userAgreementStatus
                        vmUserAgreementStatus = vm.getUserAgreementStatus();
                    }
                    // Passing null removes any earlier listener at id 0, so a replaced or cleared
                    // view model stops dirtying this binding.
                    updateRegistration(0, vmUserAgreementStatus);


                    if (vmUserAgreementStatus != null) {
                        // read vm.userAgreementStatus.get()
                        vmUserAgreementStatusAndroidxDatabindingObservableFieldBooleanGet = vmUserAgreementStatus.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userAgreementStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxVmUserAgreementStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmUserAgreementStatusAndroidxDatabindingObservableFieldBooleanGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeAndroidxDatabindingObservableFieldStringGet = vmCode.get();
                    }
            }
            // Read for the input type. safeUnbox maps a missing field or a null value to false,
            // which selects the masked password input type.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisible = vm.isPasswordVisible();
                    }
                    updateRegistration(2, vmIsPasswordVisible);


                    if (vmIsPasswordVisible != null) {
                        // read vm.isPasswordVisible.get()
                        vmIsPasswordVisibleGet = vmIsPasswordVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.privacyPolicyStatus
                        vmPrivacyPolicyStatus = vm.getPrivacyPolicyStatus();
                    }
                    updateRegistration(3, vmPrivacyPolicyStatus);


                    if (vmPrivacyPolicyStatus != null) {
                        // read vm.privacyPolicyStatus.get()
                        vmPrivacyPolicyStatusGet = vmPrivacyPolicyStatus.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.privacyPolicyStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxVmPrivacyPolicyStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPrivacyPolicyStatusGet);
            }
            // Reads the same isPasswordVisible field a second time, under id 4, for the icon. Both
            // reads are needed to keep both registrations current.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.isPasswordVisible
                        vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet1 = vm.isPasswordVisible();
                    }
                    updateRegistration(4, vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet1);


                    if (vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet1 != null) {
                        // read vm.isPasswordVisible.get()
                        vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet = vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet1.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordVisibleAndroidxDatabindingObservableFieldBooleanGet);
            }
            // Password text. A null vm or field yields null text for etPassWord.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(5, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordAndroidxDatabindingObservableFieldStringGet = vmPassword.get();
                    }
            }
            // Phone text, driven by bit 0x40 or a vm change.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(6, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneAndroidxDatabindingObservableFieldStringGet = vmPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // eye icon: shown when the password is visible, hidden otherwise
            vmIsPasswordVisibleMipmapIcShowPwdMipmapIcHidePwd = androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet1 ? R.mipmap.ic_show_pwd : R.mipmap.ic_hide_pwd;
        }
        // Writes the code text only when bit 0x2, 0x80 or 0x100 is set. Edits that come back
        // through the inverse listener set 0x2 and pass through here.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeAndroidxDatabindingObservableFieldStringGet);
        }
        // Listeners are attached only on a full invalidate. The field starts at -1L and the
        // constructor calls invalidateAll, so they are set on the first pass, and setVm alone
        // never re-attaches them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassWordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        // Example: the user taps the eye, the field becomes true, the flags become 0x14, and this
        // branch switches etPassWord to visible-password text.
        if ((dirtyFlags & 0x184L) != 0) {

            // The input-type call is guarded on a build SDK level of at least 3.
            if(getBuildSdkInt() >= 3) {
                // True gives TYPE_CLASS_TEXT with the visible-password variation. False or null
                // gives TYPE_CLASS_TEXT with the masked password variation.
                this.etPassWord.setInputType(androidxDatabindingViewDataBindingSafeUnboxVmIsPasswordVisibleGet ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD | android.text.InputType.TYPE_CLASS_TEXT);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassWord, vmPasswordAndroidxDatabindingObservableFieldStringGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneAndroidxDatabindingObservableFieldStringGet);
        }
        // Applies the icon chosen above from the id-4 read: ic_show_pwd when the password is
        // visible, ic_hide_pwd otherwise.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setImageResource(vmIsPasswordVisibleMipmapIcShowPwdMipmapIcHidePwd);
        }
        // Agreement checkbox state. A null vm or value unchecks it.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmUserAgreementStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmPrivacyPolicyStatusGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prinevo.tablet.common.viewmodel.RegVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is copied into a local first, so the null check and the call below act on
        // the same reference even if setVm runs between them. sourceId is not examined, because
        // this binding has only one callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Does nothing when no view model is set. Otherwise the toggle's effect on
            // isPasswordVisible comes back through ids 2 and 4 and rebinds the icon and the input
            // type.
            vm.togglePasswordVisibility();
        }
    }
}
