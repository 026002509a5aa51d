/*
 * Fills the fragment_recruit_info views from a RecruitInfoVM and a TagAdapter, tracking what
 * changed in a bit mask so each rebind touches only the affected views. Setting vm or adapter, or
 * a whole-value change on either of the vm's two ObservableFields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the mask under the lock and works on a
 * local copy. The bits are 0x1 jobFairAdditionInfoBean, 0x2 saveOrUpdateJobFairBean, 0x4 vm, 0x8
 * adapter and 0x10 full invalidation; masks 0x15, 0x16 and 0x18 pick which view group to refresh.
 */
package com.prinevo.tablet.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean;
import com.prinevo.tablet.recruit.BR;
import com.prinevo.tablet.recruit.adapter.TagAdapter;
import com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean;
import com.prinevo.tablet.recruit.util.RecruitCommonUtil;
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM;

public class FragmentRecruitInfoBindingImpl extends FragmentRecruitInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views by their binding tags alone, so the unnamed
        // views below are reached only by slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public FragmentRecruitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest being mboundView11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.jobFairAdditionInfoBean and slot 1 watches
        // vm.saveOrUpdateJobFairBean, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[9]
            , (RecyclerView) bindings[10]
            );
        // Clears the tag each bound view carried so the views hold no leftover tag.
        this.llParent.setTag(null);
        this.mbCallPhone.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls inside masks 0x15, 0x16 and 0x18, so
                // the next executeBindings refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than vm and adapter are reported as not set.
        if (BR.vm == variableId) {
            setVm((RecruitInfoVM) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((TagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overwrites mVm without releasing anything. The old vm's field listeners are moved to the new
     * fields when executeBindings calls updateRegistration.
     */
    public void setVm(@Nullable RecruitInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the vm itself as changed. It falls in both 0x15 and 0x16, so both the
            // addition-info views and the job views are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable TagAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 only falls in mask 0x18, so setting the adapter rebinds rvTag and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true asks for a rebind,
        // and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmJobFairAdditionInfoBean((ObservableField<JobFairAdditionInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmSaveOrUpdateJobFairBean((ObservableField<SaveOrUpdateJobFairBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmJobFairAdditionInfoBean(ObservableField<JobFairAdditionInfoBean> VmJobFairAdditionInfoBean, int fieldId) {
        // Only a whole-value change, such as a new value passed to set on the ObservableField,
        // dirties the addition-info views; notifications for single properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveOrUpdateJobFairBean(ObservableField<SaveOrUpdateJobFairBean> VmSaveOrUpdateJobFairBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and zeroes it under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecruitInfoVM vm = mVm;
        TagAdapter adapter = mAdapter;
        java.lang.String vmJobFairAdditionInfoBeanCourseTypeSubclassName = null;
        java.lang.String rejectContentText = null;
        java.lang.String statusText = null;
        int statusColor = 0;
        int vmMyViewVISIBLEViewGONE = 0;
        int vmMyViewINVISIBLEViewVISIBLE = 0;
        int statusRejectedViewVISIBLEViewGONE = 0;
        java.lang.String vmSaveOrUpdateJobFairBeanCompanyName = null;
        java.lang.String vmSaveOrUpdateJobFairBeanJobName = null;
        java.lang.String vmSaveOrUpdateJobFairBeanJobDescribe = null;
        java.lang.String vmSaveOrUpdateJobFairBeanPayRange = null;
        java.lang.String companyPhoneText = null;

        // 0x17 is the union of the vm-dependent bits, so the adapter bit alone skips all value
        // reading.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<JobFairAdditionInfoBean> vmJobFairAdditionInfoBean = null;
                JobFairAdditionInfoBean vmJobFairAdditionInfoBeanGet = null;
                java.lang.String vmJobFairAdditionInfoBeanRejectContent = null;
                boolean vmJobFairAdditionInfoBeanMy = false;
                int vmJobFairAdditionInfoBeanStatus = 0;
                boolean statusRejected = false;

                if (vm != null) {
                    // read vm.jobFairAdditionInfoBean
                    vmJobFairAdditionInfoBean = vm.getJobFairAdditionInfoBean();
                }
                // Moves the listener for slot 0 to the current field. When vm or its field is
                // null, the old listener is dropped and nothing is watched.
                updateRegistration(0, vmJobFairAdditionInfoBean);

                if (vmJobFairAdditionInfoBean != null) {
                    // read vm.jobFairAdditionInfoBean.get()
                    vmJobFairAdditionInfoBeanGet = vmJobFairAdditionInfoBean.get();
                }

                // When no bean is present the strings stay null, status stays 0 and my stays
                // false, so the posting is treated as not the user's own.
                if (vmJobFairAdditionInfoBeanGet != null) {
                    // read vm.jobFairAdditionInfoBean.get().courseTypeSubclassName
                    vmJobFairAdditionInfoBeanCourseTypeSubclassName = vmJobFairAdditionInfoBeanGet.getCourseTypeSubclassName();
                    // read vm.jobFairAdditionInfoBean.get().rejectContent
                    vmJobFairAdditionInfoBeanRejectContent = vmJobFairAdditionInfoBeanGet.getRejectContent();
                    // read vm.jobFairAdditionInfoBean.get().my
                    vmJobFairAdditionInfoBeanMy = vmJobFairAdditionInfoBeanGet.isMy();
                    // read vm.jobFairAdditionInfoBean.get().status
                    vmJobFairAdditionInfoBeanStatus = vmJobFairAdditionInfoBeanGet.getStatus();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmJobFairAdditionInfoBeanMy) {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                    // A null reject content still yields the fixed prefix followed by the text
                    // null, since Java concatenation renders null that way.
                    rejectContentText = "\u9a73\u56de\u7406\u7531\uff1a" + vmJobFairAdditionInfoBeanRejectContent;
                    // When my is true mboundView1 is visible; otherwise it is GONE and takes no
                    // space.
                    vmMyViewVISIBLEViewGONE = ((vmJobFairAdditionInfoBeanMy) ? (View.VISIBLE) : (View.GONE));
                    // the call button keeps its space but is hidden on the user's own posting
                    vmMyViewINVISIBLEViewVISIBLE = ((vmJobFairAdditionInfoBeanMy) ? (View.INVISIBLE) : (View.VISIBLE));
                    // Status colour and label both come from RecruitCommonUtil keyed on the raw
                    // status, so a status 0 from a missing bean is passed through unchanged.
                    statusColor = RecruitCommonUtil.getBackgroundTintOrTextColor(vmJobFairAdditionInfoBeanStatus);
                    // the reject reason is only shown for status 2
                    statusRejected = vmJobFairAdditionInfoBeanStatus == 2;
                    java.lang.String statusStr = RecruitCommonUtil.getStatusStr(vmJobFairAdditionInfoBeanStatus);
                if((dirtyFlags & 0x15L) != 0) {
                    if(statusRejected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // For example, status 2 gives VISIBLE for mboundView3, and any other value,
                    // including 0, gives GONE.
                    statusRejectedViewVISIBLEViewGONE = ((statusRejected) ? (View.VISIBLE) : (View.GONE));
                    statusText = "\u5ba1\u6838\u72b6\u6001\uff1a" + statusStr;
            }
            // Runs on 0x2, 0x4 or 0x10 and reads the job fields in the same null-guarded way as
            // above.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<SaveOrUpdateJobFairBean> vmSaveOrUpdateJobFairBean = null;
                SaveOrUpdateJobFairBean vmSaveOrUpdateJobFairBeanGet = null;
                java.lang.String vmSaveOrUpdateJobFairBeanCompanyPhone = null;

                if (vm != null) {
                    // read vm.saveOrUpdateJobFairBean
                    vmSaveOrUpdateJobFairBean = vm.getSaveOrUpdateJobFairBean();
                }
                // Same as slot 0: points slot 1's listener at the current saveOrUpdateJobFairBean
                // field, or clears it when none exists.
                updateRegistration(1, vmSaveOrUpdateJobFairBean);

                if (vmSaveOrUpdateJobFairBean != null) {
                    // read vm.saveOrUpdateJobFairBean.get()
                    vmSaveOrUpdateJobFairBeanGet = vmSaveOrUpdateJobFairBean.get();
                }

                if (vmSaveOrUpdateJobFairBeanGet != null) {
                    // read vm.saveOrUpdateJobFairBean.get().companyName
                    vmSaveOrUpdateJobFairBeanCompanyName = vmSaveOrUpdateJobFairBeanGet.getCompanyName();
                    // read vm.saveOrUpdateJobFairBean.get().companyPhone
                    vmSaveOrUpdateJobFairBeanCompanyPhone = vmSaveOrUpdateJobFairBeanGet.getCompanyPhone();
                    // read vm.saveOrUpdateJobFairBean.get().jobName
                    vmSaveOrUpdateJobFairBeanJobName = vmSaveOrUpdateJobFairBeanGet.getJobName();
                    // read vm.saveOrUpdateJobFairBean.get().jobDescribe
                    vmSaveOrUpdateJobFairBeanJobDescribe = vmSaveOrUpdateJobFairBeanGet.getJobDescribe();
                    // read vm.saveOrUpdateJobFairBean.get().payRange
                    vmSaveOrUpdateJobFairBeanPayRange = vmSaveOrUpdateJobFairBeanGet.getPayRange();
                }

                    // As with the reject text, a null phone yields the prefix followed by null.
                    companyPhoneText = "\u8054\u7cfb\u7535\u8bdd\uff1a" + vmSaveOrUpdateJobFairBeanCompanyPhone;
            }
        }

        // Views are written only after all values are computed, and each group only when its mask
        // matches. With mask 0x15, the call button, the status and reject views and mboundView7
        // are updated together.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mbCallPhone.setVisibility(vmMyViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(vmMyViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            this.mboundView2.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.mboundView3, rejectContentText);
            this.mboundView3.setVisibility(statusRejectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, vmJobFairAdditionInfoBeanCourseTypeSubclassName);
        }
        // Triggered by 0x2, 0x4 or 0x10. For instance, a new value set on saveOrUpdateJobFairBean
        // gives 0x2 and rewrites only these five text views.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmSaveOrUpdateJobFairBeanJobDescribe);
            TextViewBindingAdapter.setText(this.mboundView4, vmSaveOrUpdateJobFairBeanJobName);
            TextViewBindingAdapter.setText(this.mboundView5, vmSaveOrUpdateJobFairBeanPayRange);
            TextViewBindingAdapter.setText(this.mboundView6, vmSaveOrUpdateJobFairBeanCompanyName);
            TextViewBindingAdapter.setText(this.mboundView8, companyPhoneText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null adapter is passed through, detaching any adapter rvTag had.
            this.rvTag.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
