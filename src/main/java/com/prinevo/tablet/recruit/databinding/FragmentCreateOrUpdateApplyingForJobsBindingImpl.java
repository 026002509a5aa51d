/*
 * Keeps a job-seeker form of ten text views in two-way sync with an ApplyingForJobsInfoVM. Nine
 * views show string properties of the bean held in the model's tmpSaveOrUpdateJobSeekerBean
 * observable field, and mboundView6 shows courseTypeSubclassName from the bean in
 * tmpJobSeekerAdditionInfoBean. setVm, invalidateAll and the two field-change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-registers
 * the two observable fields and writes text into the views. In the other direction, each per-view
 * InverseBindingListener copies edited text back into the matching bean setter, but only after
 * invalidateAll's bit has caused executeBindings to install the text watchers.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinevo.tablet.recruit.BR;
import com.prinevo.tablet.recruit.R;

/**
 * mVm and llParent are inherited from the superclass, which receives the five layouts and the
 * MaterialButton from the private constructor.
 */
public class FragmentCreateOrUpdateApplyingForJobsBindingImpl extends FragmentCreateOrUpdateApplyingForJobsBinding  {

    /**
     * Null because this layout declares no included layouts, so hasPendingBindings needs to check
     * only this class's own dirty bits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no data expressions to fixed slots 11 to 15 of the array that
        // mapBindings fills. The private constructor reads these slots back by the same numbers,
        // so a change on one side must be matched on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSex, 11);
        sViewsWithIds.put(R.id.llEducation, 12);
        sViewsWithIds.put(R.id.llChangeSpeciality, 13);
        sViewsWithIds.put(R.id.llJobYear, 14);
        sViewsWithIds.put(R.id.mbCommit, 15);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * mboundView1 to mboundView10 are taken from bindings slots 1 to 10 by number. Views 3, 5, 6
     * and 7 are plain TextViews and the rest are EditTexts, yet each of the ten gets a text
     * watcher in executeBindings.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes, through the watcher that executeBindings installs.
        // It reads the current text, then follows vm, its tmpSaveOrUpdateJobSeekerBean field and
        // the bean that field holds. It stops silently if any link is null, so an edit made before
        // setVm, or while the field holds no bean, is dropped rather than stored. mVm is read once
        // into a local, so every check in the chain runs against the same value.
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.jobName
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setJobName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;


            // Each null test guards the next dereference. When vm is null, the method returns
            // without changing anything.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        // The text goes straight into the held bean's setter, and this listener
                        // never calls set on the ObservableField. For example, typing "Cook" ends
                        // in setJobName("Cook") on the bean currently returned by get().
                        vmTmpSaveOrUpdateJobSeekerBeanGet.setJobName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same vm, field and bean chain as the mboundView1 listener, writing the text of
     * mboundView10 to setJobAdvantage.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.jobAdvantage
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setJobAdvantage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setJobAdvantage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of mboundView2 to setSeekerName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.seekerName
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setSeekerName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setSeekerName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of mboundView3 to setSeekerSex. mboundView3 is a
     * TextView, so this fires whenever its text changes, not only on typing.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.seekerSex
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setSeekerSex((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setSeekerSex(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of mboundView4 to setMobile.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.mobile
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setMobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of the TextView mboundView5 to setEducation.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.education
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setEducation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setEducation(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the other nine listeners, this one walks vm, tmpJobSeekerAdditionInfoBean and the
     * JobSeekerAdditionInfoBean it holds. It ends in setCourseTypeSubclassName, and is skipped if
     * any of those is null.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpJobSeekerAdditionInfoBean.courseTypeSubclassName
            //         is vm.tmpJobSeekerAdditionInfoBean.setCourseTypeSubclassName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpJobSeekerAdditionInfoBean != null
            boolean vmTmpJobSeekerAdditionInfoBeanJavaLangObjectNull = false;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpJobSeekerAdditionInfoBean
            androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean> vmTmpJobSeekerAdditionInfoBean = null;
            // vm.tmpJobSeekerAdditionInfoBean.get() != null
            boolean vmTmpJobSeekerAdditionInfoBeanGetJavaLangObjectNull = false;
            // vm.tmpJobSeekerAdditionInfoBean.get()
            com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean vmTmpJobSeekerAdditionInfoBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpJobSeekerAdditionInfoBean = vm.getTmpJobSeekerAdditionInfoBean();

                vmTmpJobSeekerAdditionInfoBeanJavaLangObjectNull = (vmTmpJobSeekerAdditionInfoBean) != (null);
                if (vmTmpJobSeekerAdditionInfoBeanJavaLangObjectNull) {


                    vmTmpJobSeekerAdditionInfoBeanGet = vmTmpJobSeekerAdditionInfoBean.get();

                    vmTmpJobSeekerAdditionInfoBeanGetJavaLangObjectNull = (vmTmpJobSeekerAdditionInfoBeanGet) != (null);
                    if (vmTmpJobSeekerAdditionInfoBeanGetJavaLangObjectNull) {


                        vmTmpJobSeekerAdditionInfoBeanGet.setCourseTypeSubclassName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the saveOrUpdate chain, writing the text of the TextView mboundView7 to setJobYear.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.jobYear
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setJobYear((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setJobYear(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of mboundView8 to setSeekWorkAddress.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.seekWorkAddress
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setSeekWorkAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobSeekerBeanGet.setSeekWorkAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, writing the text of mboundView9 to setJobExperience.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobSeekerBean.jobExperience
            //         is vm.tmpSaveOrUpdateJobSeekerBean.setJobExperience((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get() != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobSeekerBean != null
            boolean vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobSeekerBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();

                vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBean) != (null);
                if (vmTmpSaveOrUpdateJobSeekerBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();

                    vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobSeekerBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobSeekerBeanGetJavaLangObjectNull) {

                        vmTmpSaveOrUpdateJobSeekerBeanGet.setJobExperience(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Holds the pending-work bits described in the flag mapping at the end of the class. The
     * starting value of -1 sets every bit, but the constructor's invalidateAll overwrites it with
     * 0x8 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 16-slot array: llParent at 0, the bound views at 1 to 10,
     * and the ids from sViewsWithIds at 11 to 15. The private constructor then unpacks that array
     * by index.
     */
    public FragmentCreateOrUpdateApplyingForJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrUpdateApplyingForJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching ids 0 and 1 used in updateRegistration
        // and onFieldChange. The layouts and the button come from slots 13, 12, 14, 0, 11 and 15,
        // in the order of the superclass parameters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        // Each collected view has its tag reset to null as soon as it is read out of the array.
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll must come after every view field is assigned, because it requests the
        // first binding pass, and that pass writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 instead of OR-ing it in, because bit 3 alone already passes all
                // three masks in executeBindings (0xd, 0xe and 0x8). The resulting pass therefore
                // refreshes both beans and installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings and does not run it here. The bits just set
        // are what tell that later pass what to redo.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to take and clear the bits. A true
        // result therefore means set bits that no pass has yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing, and a value that is
     * not an ApplyingForJobsInfoVM fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM Vm) {
        // mVm is assigned outside the lock, and only the flag write is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 passes both 0xd and 0xe, so the next pass re-reads both observable fields from
            // the new vm and moves both registrations to them. A null vm is allowed, and the pass
            // then writes null text to all ten views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for tmpJobSeekerAdditionInfoBean
        // and 1 for tmpSaveOrUpdateJobSeekerBean. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTmpJobSeekerAdditionInfoBean((androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmTmpSaveOrUpdateJobSeekerBean((androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTmpJobSeekerAdditionInfoBean(androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean> VmTmpJobSeekerAdditionInfoBean, int fieldId) {
        // Only a change reported as BR._all, which ObservableField sends when its held value is
        // replaced, marks bit 0. Any other property id returns false and causes no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTmpSaveOrUpdateJobSeekerBean(androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> VmTmpSaveOrUpdateJobSeekerBean, int fieldId) {
        // Applies the same rule to slot 1. A replaced bean sets bit 1, which only the 0xe mask
        // tests, so the nine views of that bean are refreshed and mboundView6 is left alone.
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
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing vm, field or bean produces null text in the
        // affected views instead of leaving the old text.
        androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean> vmTmpJobSeekerAdditionInfoBean = null;
        com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM vm = mVm;
        com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean vmTmpSaveOrUpdateJobSeekerBeanGet = null;
        androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean> vmTmpSaveOrUpdateJobSeekerBean = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanEducation = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanJobAdvantage = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanMobile = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanSeekerName = null;
        com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean vmTmpJobSeekerAdditionInfoBeanGet = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanSeekerSex = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanJobExperience = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanJobName = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanJobYear = null;
        java.lang.String vmTmpJobSeekerAdditionInfoBeanGetCourseTypeSubclassName = null;
        java.lang.String vmTmpSaveOrUpdateJobSeekerBeanSeekWorkAddress = null;

        // 0xf is the union of all four bits. When none are set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0, 2 and 3. For example, replacing the JobSeekerAdditionInfoBean
                // gives dirtyFlags 0x1: 0x1 & 0xd is 1, so this branch runs, while 0x1 & 0xe is 0,
                // so the next one is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.tmpJobSeekerAdditionInfoBean
                            vmTmpJobSeekerAdditionInfoBean = vm.getTmpJobSeekerAdditionInfoBean();
                        }
                        // Called even when the field is null, so that slot 0 stops observing the
                        // field from any previous vm and follows the current one.
                        updateRegistration(0, vmTmpJobSeekerAdditionInfoBean);


                        if (vmTmpJobSeekerAdditionInfoBean != null) {
                            // read vm.tmpJobSeekerAdditionInfoBean.get()
                            vmTmpJobSeekerAdditionInfoBeanGet = vmTmpJobSeekerAdditionInfoBean.get();
                        }


                        if (vmTmpJobSeekerAdditionInfoBeanGet != null) {
                            // read vm.tmpJobSeekerAdditionInfoBean.get().getCourseTypeSubclassName()
                            vmTmpJobSeekerAdditionInfoBeanGetCourseTypeSubclassName = vmTmpJobSeekerAdditionInfoBeanGet.getCourseTypeSubclassName();
                        }
                }
                // 0xe covers bits 1, 2 and 3. After setVm (0x4) both this branch and the previous
                // one run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.tmpSaveOrUpdateJobSeekerBean
                            vmTmpSaveOrUpdateJobSeekerBean = vm.getTmpSaveOrUpdateJobSeekerBean();
                        }
                        // Moves the slot-1 registration the same way, so later replacements of the
                        // job-seeker bean reach onChangeVmTmpSaveOrUpdateJobSeekerBean.
                        updateRegistration(1, vmTmpSaveOrUpdateJobSeekerBean);


                        if (vmTmpSaveOrUpdateJobSeekerBean != null) {
                            // read vm.tmpSaveOrUpdateJobSeekerBean.get()
                            vmTmpSaveOrUpdateJobSeekerBeanGet = vmTmpSaveOrUpdateJobSeekerBean.get();
                        }


                        // All nine getters read from the one bean returned by a single get() call.
                        // The views therefore show values from one bean even if the field is
                        // replaced during the pass.
                        if (vmTmpSaveOrUpdateJobSeekerBeanGet != null) {
                            // read vm.tmpSaveOrUpdateJobSeekerBean.education
                            vmTmpSaveOrUpdateJobSeekerBeanEducation = vmTmpSaveOrUpdateJobSeekerBeanGet.getEducation();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.jobAdvantage
                            vmTmpSaveOrUpdateJobSeekerBeanJobAdvantage = vmTmpSaveOrUpdateJobSeekerBeanGet.getJobAdvantage();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.mobile
                            vmTmpSaveOrUpdateJobSeekerBeanMobile = vmTmpSaveOrUpdateJobSeekerBeanGet.getMobile();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.seekerName
                            vmTmpSaveOrUpdateJobSeekerBeanSeekerName = vmTmpSaveOrUpdateJobSeekerBeanGet.getSeekerName();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.seekerSex
                            vmTmpSaveOrUpdateJobSeekerBeanSeekerSex = vmTmpSaveOrUpdateJobSeekerBeanGet.getSeekerSex();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.jobExperience
                            vmTmpSaveOrUpdateJobSeekerBeanJobExperience = vmTmpSaveOrUpdateJobSeekerBeanGet.getJobExperience();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.jobName
                            vmTmpSaveOrUpdateJobSeekerBeanJobName = vmTmpSaveOrUpdateJobSeekerBeanGet.getJobName();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.jobYear
                            vmTmpSaveOrUpdateJobSeekerBeanJobYear = vmTmpSaveOrUpdateJobSeekerBeanGet.getJobYear();
                            // read vm.tmpSaveOrUpdateJobSeekerBean.seekWorkAddress
                            vmTmpSaveOrUpdateJobSeekerBeanSeekWorkAddress = vmTmpSaveOrUpdateJobSeekerBeanGet.getSeekWorkAddress();
                        }
                }
        }
        // Writes the nine values from the job-seeker bean. mboundView6 is excluded because its
        // value comes from the other bean and is written under 0xd.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmTmpSaveOrUpdateJobSeekerBeanJobName);
            TextViewBindingAdapter.setText(this.mboundView10, vmTmpSaveOrUpdateJobSeekerBeanJobAdvantage);
            TextViewBindingAdapter.setText(this.mboundView2, vmTmpSaveOrUpdateJobSeekerBeanSeekerName);
            TextViewBindingAdapter.setText(this.mboundView3, vmTmpSaveOrUpdateJobSeekerBeanSeekerSex);
            TextViewBindingAdapter.setText(this.mboundView4, vmTmpSaveOrUpdateJobSeekerBeanMobile);
            TextViewBindingAdapter.setText(this.mboundView5, vmTmpSaveOrUpdateJobSeekerBeanEducation);
            TextViewBindingAdapter.setText(this.mboundView7, vmTmpSaveOrUpdateJobSeekerBeanJobYear);
            TextViewBindingAdapter.setText(this.mboundView8, vmTmpSaveOrUpdateJobSeekerBeanSeekWorkAddress);
            TextViewBindingAdapter.setText(this.mboundView9, vmTmpSaveOrUpdateJobSeekerBeanJobExperience);
        }
        // The watchers depend only on bit 3, so only the pass requested by invalidateAll installs
        // them. A pass triggered by setVm or a field change alone leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // This is the only write from tmpJobSeekerAdditionInfoBean, and it runs when bit 0, 2 or 3
        // is set.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmTmpJobSeekerAdditionInfoBeanGetCourseTypeSubclassName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.tmpJobSeekerAdditionInfoBean
        flag 1 (0x2L): vm.tmpSaveOrUpdateJobSeekerBean
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
