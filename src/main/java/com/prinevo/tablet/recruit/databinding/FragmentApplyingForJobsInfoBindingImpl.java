/*
 * Fills a detail view from an ApplyingForJobsInfoVM and a TagAdapter. Two ObservableFields of the
 * view model are watched: jobSeekerAdditionInfoBean drives the status text and colour, the reject
 * reason and the visibility of the call button and of mboundView1, while saveOrUpdateJobSeekerBean
 * supplies the job name, seeker, phone, experience and advantage texts. Dirty bits are 0x1 and 0x2
 * for those fields, 0x4 for setVm, 0x8 for setAdapter and 0x10 for a full invalidate.
 * executeBindings rewrites only the groups whose mask meets the raised bits, so an adapter change
 * leaves the texts alone and a field change leaves the adapter alone.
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
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean;
import com.prinevo.tablet.recruit.BR;
import com.prinevo.tablet.recruit.adapter.TagAdapter;
import com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean;
import com.prinevo.tablet.recruit.util.RecruitCommonUtil;
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM;

public class FragmentApplyingForJobsInfoBindingImpl extends FragmentApplyingForJobsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so every view the code touches is located through its binding tag
        // and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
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
    @NonNull
    private final TextView mboundView9;

    public FragmentApplyingForJobsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is llParent, 1 to 9 are the bound LinearLayout and TextViews, 10 is
        // mbCallPhone and 11 is rvTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentApplyingForJobsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching registration slots 0 and 1 in executeBindings and the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[10]
            , (RecyclerView) bindings[11]
            );
        // Views reached through the base fields have their tags cleared too, since they were also
        // located by tag.
        this.llParent.setTag(null);
        this.mbCallPhone.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in all four masks (0x17, 0x15, 0x16 and 0x18), so an invalidate
                // rewrites every view and reassigns the adapter.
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
        // An id that matches neither vm nor adapter leaves everything untouched and returns false.
        if (BR.vm == variableId) {
            setVm((ApplyingForJobsInfoVM) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((TagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ApplyingForJobsInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x16 but not in 0x18, so a new view model refreshes all
            // texts and visibilities and moves both listeners, while the RecyclerView keeps its
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable TagAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 meets only mask 0x18, so executeBindings skips all bean reads and just calls
            // rvTag.setAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the slots that updateRegistration uses for jobSeekerAdditionInfoBean
        // and saveOrUpdateJobSeekerBean; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmJobSeekerAdditionInfoBean((ObservableField<JobSeekerAdditionInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmSaveOrUpdateJobSeekerBean((ObservableField<SaveOrUpdateJobSeekerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmJobSeekerAdditionInfoBean(ObservableField<JobSeekerAdditionInfoBean> VmJobSeekerAdditionInfoBean, int fieldId) {
        // Only BR._all, which is sent when the whole field value is replaced, is handled;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveOrUpdateJobSeekerBean(ObservableField<SaveOrUpdateJobSeekerBean> VmSaveOrUpdateJobSeekerBean, int fieldId) {
        // Same handling for the second field, raising bit 0x2 so that only the 0x16 group is
        // refreshed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is taken and cleared under the lock; bits raised later belong to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyingForJobsInfoVM vm = mVm;
        TagAdapter adapter = mAdapter;
        java.lang.String vmJobSeekerAdditionInfoBeanCourseTypeSubclassName = null;
        java.lang.String rejectContentText = null;
        java.lang.String statusText = null;
        int statusColor = 0;
        int vmMyViewVISIBLEViewGONE = 0;
        int vmMyViewINVISIBLEViewVISIBLE = 0;
        int statusRejectedViewVISIBLEViewGONE = 0;
        java.lang.String vmSaveOrUpdateJobSeekerBeanJobName = null;
        java.lang.String seekerText = null;
        java.lang.String vmSaveOrUpdateJobSeekerBeanJobExperience = null;
        java.lang.String vmSaveOrUpdateJobSeekerBeanJobAdvantage = null;
        java.lang.String mobileText = null;

        // 0x17 excludes only the adapter bit, so an adapter-only change skips both bean groups.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<JobSeekerAdditionInfoBean> vmJobSeekerAdditionInfoBean = null;
                JobSeekerAdditionInfoBean vmJobSeekerAdditionInfoBeanGet = null;
                java.lang.String vmJobSeekerAdditionInfoBeanRejectContent = null;
                // With a null vm, field or bean, these stay false and 0, so the call button ends
                // up VISIBLE, mboundView1 and the reject text end up GONE, and both status helpers
                // are called with 0.
                boolean vmJobSeekerAdditionInfoBeanMy = false;
                int vmJobSeekerAdditionInfoBeanStatus = 0;
                boolean statusRejected = false;

                if (vm != null) {
                    // read vm.jobSeekerAdditionInfoBean
                    vmJobSeekerAdditionInfoBean = vm.getJobSeekerAdditionInfoBean();
                }
                // Called before the null checks, so a listener left on an old field is released
                // even when the new vm or field is null.
                updateRegistration(0, vmJobSeekerAdditionInfoBean);

                if (vmJobSeekerAdditionInfoBean != null) {
                    // read vm.jobSeekerAdditionInfoBean.get()
                    vmJobSeekerAdditionInfoBeanGet = vmJobSeekerAdditionInfoBean.get();
                }

                // A null bean leaves every derived value at its default instead of throwing.
                if (vmJobSeekerAdditionInfoBeanGet != null) {
                    // read vm.jobSeekerAdditionInfoBean.get().courseTypeSubclassName
                    vmJobSeekerAdditionInfoBeanCourseTypeSubclassName = vmJobSeekerAdditionInfoBeanGet.getCourseTypeSubclassName();
                    // read vm.jobSeekerAdditionInfoBean.get().rejectContent
                    vmJobSeekerAdditionInfoBeanRejectContent = vmJobSeekerAdditionInfoBeanGet.getRejectContent();
                    // read vm.jobSeekerAdditionInfoBean.get().my
                    vmJobSeekerAdditionInfoBeanMy = vmJobSeekerAdditionInfoBeanGet.isMy();
                    // read vm.jobSeekerAdditionInfoBean.get().status
                    vmJobSeekerAdditionInfoBeanStatus = vmJobSeekerAdditionInfoBeanGet.getStatus();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmJobSeekerAdditionInfoBeanMy) {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                    // A fixed prefix followed by the reason; when the bean or its rejectContent is
                    // null, string concatenation writes the word null after the prefix.
                    rejectContentText = "\u9a73\u56de\u7406\u7531\uff1a" + vmJobSeekerAdditionInfoBeanRejectContent;
                    // For example, my true gives mboundView1 VISIBLE and the call button
                    // INVISIBLE, while my false gives GONE and VISIBLE.
                    vmMyViewVISIBLEViewGONE = ((vmJobSeekerAdditionInfoBeanMy) ? (View.VISIBLE) : (View.GONE));
                    // the call button keeps its space but is hidden on the user's own posting
                    vmMyViewINVISIBLEViewVISIBLE = ((vmJobSeekerAdditionInfoBeanMy) ? (View.INVISIBLE) : (View.VISIBLE));
                    // The int derived from the status is later applied as the text colour of the
                    // status TextView.
                    statusColor = RecruitCommonUtil.getBackgroundTintOrTextColor(vmJobSeekerAdditionInfoBeanStatus);
                    // the reject reason is only shown for status 2
                    statusRejected = vmJobSeekerAdditionInfoBeanStatus == 2;
                    java.lang.String statusStr = RecruitCommonUtil.getStatusStr(vmJobSeekerAdditionInfoBeanStatus);
                if((dirtyFlags & 0x15L) != 0) {
                    if(statusRejected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // For example, status 2 shows mboundView3 with the reject text; any other
                    // status sets it to GONE, which also frees its space.
                    statusRejectedViewVISIBLEViewGONE = ((statusRejected) ? (View.VISIBLE) : (View.GONE));
                    // The label from RecruitCommonUtil.getStatusStr gets a fixed prefix;
                    // concatenation turns a null label into the text null.
                    statusText = "\u5ba1\u6838\u72b6\u6001\uff1a" + statusStr;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<SaveOrUpdateJobSeekerBean> vmSaveOrUpdateJobSeekerBean = null;
                SaveOrUpdateJobSeekerBean vmSaveOrUpdateJobSeekerBeanGet = null;
                java.lang.String vmSaveOrUpdateJobSeekerBeanSeekerName = null;
                java.lang.String vmSaveOrUpdateJobSeekerBeanSeekerSex = null;
                java.lang.String vmSaveOrUpdateJobSeekerBeanMobile = null;

                if (vm != null) {
                    // read vm.saveOrUpdateJobSeekerBean
                    vmSaveOrUpdateJobSeekerBean = vm.getSaveOrUpdateJobSeekerBean();
                }
                // As with the first field, re-registration runs before the null checks so that a
                // stale listener on a previous field is dropped.
                updateRegistration(1, vmSaveOrUpdateJobSeekerBean);

                if (vmSaveOrUpdateJobSeekerBean != null) {
                    // read vm.saveOrUpdateJobSeekerBean.get()
                    vmSaveOrUpdateJobSeekerBeanGet = vmSaveOrUpdateJobSeekerBean.get();
                }

                if (vmSaveOrUpdateJobSeekerBeanGet != null) {
                    // read vm.saveOrUpdateJobSeekerBean.get().jobName
                    vmSaveOrUpdateJobSeekerBeanJobName = vmSaveOrUpdateJobSeekerBeanGet.getJobName();
                    // read vm.saveOrUpdateJobSeekerBean.get().seekerName
                    vmSaveOrUpdateJobSeekerBeanSeekerName = vmSaveOrUpdateJobSeekerBeanGet.getSeekerName();
                    // read vm.saveOrUpdateJobSeekerBean.get().seekerSex
                    vmSaveOrUpdateJobSeekerBeanSeekerSex = vmSaveOrUpdateJobSeekerBeanGet.getSeekerSex();
                    // read vm.saveOrUpdateJobSeekerBean.get().mobile
                    vmSaveOrUpdateJobSeekerBeanMobile = vmSaveOrUpdateJobSeekerBeanGet.getMobile();
                    // read vm.saveOrUpdateJobSeekerBean.get().jobExperience
                    vmSaveOrUpdateJobSeekerBeanJobExperience = vmSaveOrUpdateJobSeekerBeanGet.getJobExperience();
                    // read vm.saveOrUpdateJobSeekerBean.get().jobAdvantage
                    vmSaveOrUpdateJobSeekerBeanJobAdvantage = vmSaveOrUpdateJobSeekerBeanGet.getJobAdvantage();
                }

                    // Name and sex are joined by a fixed separator; with a null bean, both parts
                    // read as null.
                    seekerText = vmSaveOrUpdateJobSeekerBeanSeekerName + "\u00b7" + vmSaveOrUpdateJobSeekerBeanSeekerSex;
                    // The phone number gets a fixed prefix, with the same null behaviour.
                    mobileText = "\u8054\u7cfb\u7535\u8bdd\uff1a" + vmSaveOrUpdateJobSeekerBeanMobile;
            }
        }

        // This is the same 0x15 mask as the reads above, so views are written only when their
        // values were just computed.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mbCallPhone.setVisibility(vmMyViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(vmMyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            // setTextColor treats the int as a colour value rather than a resource id, so the
            // helper's result must already be a resolved colour.
            this.mboundView2.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.mboundView3, rejectContentText);
            this.mboundView3.setVisibility(statusRejectedViewVISIBLEViewGONE);
            // The course type name comes from the first bean, so it is refreshed with the status
            // group rather than with the other detail texts.
            TextViewBindingAdapter.setText(this.mboundView6, vmJobSeekerAdditionInfoBeanCourseTypeSubclassName);
        }
        // These texts are written only with the 0x16 group; a change to jobSeekerAdditionInfoBean
        // leaves them as they are.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmSaveOrUpdateJobSeekerBeanJobName);
            TextViewBindingAdapter.setText(this.mboundView5, seekerText);
            TextViewBindingAdapter.setText(this.mboundView7, mobileText);
            TextViewBindingAdapter.setText(this.mboundView8, vmSaveOrUpdateJobSeekerBeanJobExperience);
            TextViewBindingAdapter.setText(this.mboundView9, vmSaveOrUpdateJobSeekerBeanJobAdvantage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null adapter is passed through as it is and detaches any adapter the RecyclerView
            // had.
            this.rvTag.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
