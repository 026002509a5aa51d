/*
 * Binds a password-change layout to a ModifyPwdVM. Four EditTexts show the VM's code, phone,
 * password and new-password fields and write edits back to them. Two ImageViews toggle password
 * visibility, and that flag sets both the input type of the two password fields and the icon on
 * both images. Observable changes and setVm set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes those bits, re-reads only the affected VM fields and applies them to
 * the views. Every VM access checks for a null VM or a null field first.
 */
package com.prinevo.tablet.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.generated.callback.OnClickListener;
import com.prinevo.tablet.common.viewmodel.ModifyPwdVM;

/**
 * Implements OnClickListener.Listener so that both click callbacks created in the constructor end
 * up in _internalCallbackOnClick, told apart by their source id.
 */
public class ActivityModifyPwdBindingSw600dpPortImpl extends ActivityModifyPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root and the two image views are bound by expressions but are not exposed by the base class,
     * so this class keeps them itself.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Created once in the constructor with source ids 2 and 1, and attached only during the
     * full-invalidate pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pushes what the user typed in etCode into vm.code. The write is skipped when either the VM
     * or the field is null. TextViewBindingAdapter.setText leaves an EditText untouched when its
     * text is unchanged, which keeps this write-back from looping.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get() is vm.code.set(text)
            java.lang.String etCodeandroidTextAttrGet = TextViewBindingAdapter.getTextString(etCode);
            // vm
            ModifyPwdVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            ObservableField<java.lang.String> vmCode = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCode = vm.getCode();

                vmJavaLangObjectNull = (vmCode) != (null);
                if (vmJavaLangObjectNull) {

                    vmCode.set(((java.lang.String) etCodeandroidTextAttrGet));
                }
            }
        }
    };
    /**
     * Same write-back as etCodeandroidTextAttrChanged, for etNewPassword and vm.newPassword.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.get() is vm.newPassword.set(text)
            java.lang.String etNewPasswordandroidTextAttrGet = TextViewBindingAdapter.getTextString(etNewPassword);
            // vm
            ModifyPwdVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassword
            ObservableField<java.lang.String> vmNewPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNewPassword = vm.getNewPassword();

                vmJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmJavaLangObjectNull) {

                    vmNewPassword.set(((java.lang.String) etNewPasswordandroidTextAttrGet));
                }
            }
        }
    };
    /**
     * Same write-back for etPassWord and vm.password.
     */
    private InverseBindingListener etPassWordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get() is vm.password.set(text)
            java.lang.String etPassWordandroidTextAttrGet = TextViewBindingAdapter.getTextString(etPassWord);
            // vm
            ModifyPwdVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            ObservableField<java.lang.String> vmPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword = vm.getPassword();

                vmJavaLangObjectNull = (vmPassword) != (null);
                if (vmJavaLangObjectNull) {

                    vmPassword.set(((java.lang.String) etPassWordandroidTextAttrGet));
                }
            }
        }
    };
    /**
     * Same write-back for etPhone and vm.phone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get() is vm.phone.set(text)
            java.lang.String etPhoneandroidTextAttrGet = TextViewBindingAdapter.getTextString(etPhone);
            // vm
            ModifyPwdVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            ObservableField<java.lang.String> vmPhone = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone = vm.getPhone();

                vmJavaLangObjectNull = (vmPhone) != (null);
                if (vmJavaLangObjectNull) {

                    vmPhone.set(((java.lang.String) etPhoneandroidTextAttrGet));
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Views that carry an id but take no binding expression get array slots 7 to 17, after the
        // expression-bound slots 0 to 6. The 18 passed to mapBindings is the size needed to hold
        // slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.mbSendSms, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.ll4, 13);
        sViewsWithIds.put(R.id.ll5, 14);
        sViewsWithIds.put(R.id.mbChange, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
    }

    /**
     * Bit layout: 0x1 code, 0x2 visibility flag (slot 1), 0x4 newPassword, 0x8 visibility flag
     * (slot 3), 0x10 password, 0x20 phone, 0x40 the vm variable, 0x80 full invalidate. Starting at
     * -1 means everything is pending until invalidateAll sets the real value.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyPwdBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwdBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[3],
                (EditText) bindings[1], (Guideline) bindings[16], (Guideline) bindings[17], (ImageView) bindings[7], null, (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (MaterialButton) bindings[15], (MaterialButton) bindings[11], (TextView) bindings[8], (TextView) bindings[9]);
        // mapBindings found these views through their binding tags; clearing the tags afterwards
        // keeps those markers off the live views.
        this.etCode.setTag(null);
        this.etNewPassword.setTag(null);
        this.etPassWord.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first rebind attaches them to
        // the image views.
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    /**
     * Sets only 0x80. Every section mask in executeBindings includes 0x80, so the next pass
     * rereads all fields and also reattaches the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bit set during an executeBindings pass that is still running,
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ModifyPwdVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40, which is part of all six field masks, so a new VM causes every field to be reread
     * and re-registered. Bit 0x80 stays clear, so the watchers and click listeners are not
     * reattached.
     */
    @Override
    public void setVm(@Nullable ModifyPwdVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Slots 1 and 3 both
     * watch vm.isPasswordVisible(), one for input type and one for icon.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCode((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmIsPasswordVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmNewPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmIsPasswordVisible1((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCode(ObservableField<java.lang.String> VmCode, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // the bit. Any other id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsPasswordVisible(ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNewPassword(ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsPasswordVisible1(ObservableField<java.lang.Boolean> VmIsPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each section below runs when its own field bit, the vm bit 0x40 or the invalidate bit
        // 0x80 is set. For example, after setVm the flags are 0x40, so every section runs, but the
        // 0x80 listener block does not.
        long dirtyFlags = 0;
        // input type for the password fields: visible password (145) or hidden password (129)
        int vmIsPasswordVisibleInputType = 0;
        java.lang.String vmCodeGet = null;
        ObservableField<java.lang.String> vmCode = null;
        java.lang.Boolean vmIsPasswordVisibleGet = null;
        ObservableField<java.lang.Boolean> vmIsPasswordVisible = null;
        ObservableField<java.lang.Boolean> vmIsPasswordVisible1 = null;
        ObservableField<java.lang.String> vmNewPassword = null;
        ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        boolean vmIsPasswordVisibleGet1 = false;
        java.lang.String vmNewPasswordGet = null;
        ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGet = null;
        int vmIsPasswordVisibleIcon = 0;

        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPwdVM vm = mVm;
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.code()
                    vmCode = vm.getCode();
                }
                // Called even with a null field: updateRegistration moves slot 0 to the current
                // vm.code, or clears it, so a replaced VM stops driving this view.
                updateRegistration(0, vmCode);

                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.isPasswordVisible()
                    vmIsPasswordVisible1 = vm.isPasswordVisible();
                }
                updateRegistration(1, vmIsPasswordVisible1);

                if (vmIsPasswordVisible1 != null) {
                    // read vm.isPasswordVisible.get()
                    vmIsPasswordVisibleGet = vmIsPasswordVisible1.get();
                }

                // safeUnbox turns a missing flag (null VM, null field or null value) into false.
                // That gives input type 129 here and ic_hide_pwd in the slot-3 section.
                vmIsPasswordVisibleGet1 = ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (vmIsPasswordVisibleGet1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (vmIsPasswordVisibleGet1) {
                    vmIsPasswordVisibleInputType = 145;
                } else {
                    vmIsPasswordVisibleInputType = 129;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.newPassword()
                    vmNewPassword = vm.getNewPassword();
                }
                updateRegistration(2, vmNewPassword);

                if (vmNewPassword != null) {
                    // read vm.newPassword.get()
                    vmNewPasswordGet = vmNewPassword.get();
                }
            }
            // Recomputes the same visibility flag as the slot-1 section, but under bit 0x8. It
            // drives only the icon choice.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.isPasswordVisible()
                    vmIsPasswordVisible = vm.isPasswordVisible();
                }
                updateRegistration(3, vmIsPasswordVisible);

                if (vmIsPasswordVisible != null) {
                    // read vm.isPasswordVisible.get()
                    vmIsPasswordVisibleGet = vmIsPasswordVisible.get();
                }

                vmIsPasswordVisibleGet1 = ViewDataBinding.safeUnbox(vmIsPasswordVisibleGet);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (vmIsPasswordVisibleGet1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read vm.isPasswordVisible.get() ? @mipmap/ic_show_pwd : @mipmap/ic_hide_pwd
                vmIsPasswordVisibleIcon = ((vmIsPasswordVisibleGet1) ? (R.mipmap.ic_show_pwd) : (R.mipmap.ic_hide_pwd));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.password()
                    vmPassword = vm.getPassword();
                }
                updateRegistration(4, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.phone()
                    vmPhone = vm.getPhone();
                }
                updateRegistration(5, vmPhone);

                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // Runs only after invalidateAll, so the watchers and click listeners are attached once per
        // full invalidate and not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassWord, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPassWordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
            // api target 1
            this.mboundView4.setOnClickListener(mCallback1);
            // api target 1
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // Both password fields take the same input type; etCode and etPhone keep the input type
        // set in the layout.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The setInputType call is placed behind a build-version check of 3, so on older
            // builds the two password fields keep their layout input type.
            if (getBuildSdkInt() >= 3) {
                // api target 3
                this.etNewPassword.setInputType(vmIsPasswordVisibleInputType);
                this.etPassWord.setInputType(vmIsPasswordVisibleInputType);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etNewPassword, vmNewPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etPassWord, vmPasswordGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        // Both images always show the same icon, because both take the single value computed in
        // the slot-3 section.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1
            this.mboundView4.setImageResource(vmIsPasswordVisibleIcon);
            this.mboundView6.setImageResource(vmIsPasswordVisibleIcon);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match those given to the OnClickListener instances in the constructor. Both
        // ids call togglePasswordVisibility, so either image flips the flag. The views then update
        // through the registered observers.
        switch (sourceId) {
            case 1: {
                // vm
                ModifyPwdVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.togglePasswordVisibility();
                }
                break;
            }
            case 2: {
                // vm
                ModifyPwdVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.togglePasswordVisibility();
                }
                break;
            }
        }
    }
}
