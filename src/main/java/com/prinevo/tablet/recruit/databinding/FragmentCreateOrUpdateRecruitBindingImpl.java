/*
 * Keeps nine text views in two-way sync with a RecruitInfoVM. Eight of them show string properties
 * of the bean held in the view model's tmpSaveOrUpdateJobFairBean field, and one shows
 * courseTypeSubclassName from tmpJobFairAdditionInfoBean. Updates reach the views through a
 * four-bit dirty mask: setVm, the two observable-field callbacks and invalidateAll each set a bit
 * and request a rebind. executeBindings later reads and clears that mask and refreshes only the
 * views whose bits are set. Edits flow back through one InverseBindingListener per view, attached
 * as a text watcher on a full bind, which writes the view's current text into the matching bean
 * setter.
 */
package com.prinevo.tablet.recruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinevo.tablet.recruit.BR;
import com.prinevo.tablet.recruit.R;

public class FragmentCreateOrUpdateRecruitBindingImpl extends FragmentCreateOrUpdateRecruitBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 10 to 14 are views reached by id, while
     * slots 0 to 9 are located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five id-mapped views are only handed to the parent constructor; no binding
        // expressions read or write them, so executeBindings never touches them.
        sViewsWithIds.put(R.id.llExperienceRequire, 10);
        sViewsWithIds.put(R.id.llChangeSpeciality, 11);
        sViewsWithIds.put(R.id.llMinEducation, 12);
        sViewsWithIds.put(R.id.llPayRange, 13);
        sViewsWithIds.put(R.id.mbCommit, 14);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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
        // Runs whenever the job-name EditText's text changes, through the watcher installed in
        // executeBindings. It reads the current text, then walks from vm to the observable field
        // to the bean that field holds, and writes jobName only if all three exist. Any null link
        // drops the edit silently, with no error. The field itself is never reassigned here, so
        // ObservableField.set is not called and the edit raises no dirty bit in this binding.
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.jobName
            //         is vm.tmpSaveOrUpdateJobFairBean.setJobName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            // vm is read once from mVm into a local, so a setVm arriving during this callback
            // cannot switch view models halfway through the chain.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Each getter result is checked before use. The three nested ifs are the only
                // guard against a NullPointerException on this path.
                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        // Writes straight into the bean object that the field currently holds, so
                        // whoever holds the same bean instance sees the new jobName.
                        vmTmpSaveOrUpdateJobFairBeanGet.setJobName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked chain as the job-name listener, but copies the company-name
     * EditText into setCompanyName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.companyName
            //         is vm.tmpSaveOrUpdateJobFairBean.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the company-phone EditText into setCompanyPhone as a plain string; no format check is
     * made on this path.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.companyPhone
            //         is vm.tmpSaveOrUpdateJobFairBean.setCompanyPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setCompanyPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * mboundView4 is a TextView rather than an EditText, but its listener still writes back
     * whatever text it holds. Any text placed in it therefore lands in setExperienceRequire.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.experienceRequire
            //         is vm.tmpSaveOrUpdateJobFairBean.setExperienceRequire((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setExperienceRequire(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the other listeners, this one follows vm.getTmpJobFairAdditionInfoBean, a separate
     * observable field, and writes into that bean's setCourseTypeSubclassName. A null vm, field or
     * bean drops the value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpJobFairAdditionInfoBean.courseTypeSubclassName
            //         is vm.tmpJobFairAdditionInfoBean.setCourseTypeSubclassName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpJobFairAdditionInfoBean
            androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean> vmTmpJobFairAdditionInfoBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpJobFairAdditionInfoBean != null
            boolean vmTmpJobFairAdditionInfoBeanJavaLangObjectNull = false;
            // vm.tmpJobFairAdditionInfoBean.get()
            com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean vmTmpJobFairAdditionInfoBeanGet = null;
            // vm.tmpJobFairAdditionInfoBean.get() != null
            boolean vmTmpJobFairAdditionInfoBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpJobFairAdditionInfoBean = vm.getTmpJobFairAdditionInfoBean();

                vmTmpJobFairAdditionInfoBeanJavaLangObjectNull = (vmTmpJobFairAdditionInfoBean) != (null);
                if (vmTmpJobFairAdditionInfoBeanJavaLangObjectNull) {


                    vmTmpJobFairAdditionInfoBeanGet = vmTmpJobFairAdditionInfoBean.get();

                    vmTmpJobFairAdditionInfoBeanGetJavaLangObjectNull = (vmTmpJobFairAdditionInfoBeanGet) != (null);
                    if (vmTmpJobFairAdditionInfoBeanGetJavaLangObjectNull) {


                        vmTmpJobFairAdditionInfoBeanGet.setCourseTypeSubclassName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the minimum-education TextView into setMinEducation, using the same null-checked
     * chain through tmpSaveOrUpdateJobFairBean.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.minEducation
            //         is vm.tmpSaveOrUpdateJobFairBean.setMinEducation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setMinEducation(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the pay-range TextView into setPayRange as one string; it is not split or parsed
     * here.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.payRange
            //         is vm.tmpSaveOrUpdateJobFairBean.setPayRange((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setPayRange(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the work-address EditText into setWorkAddress.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.workAddress
            //         is vm.tmpSaveOrUpdateJobFairBean.setWorkAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setWorkAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the job-description EditText into setJobDescribe. It is the last of the eight
     * listeners that target the SaveOrUpdateJobFairBean.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tmpSaveOrUpdateJobFairBean.jobDescribe
            //         is vm.tmpSaveOrUpdateJobFairBean.setJobDescribe((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean
            androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
            // vm
            com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
            // vm.tmpSaveOrUpdateJobFairBean != null
            boolean vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = false;
            // vm.tmpSaveOrUpdateJobFairBean.get()
            com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
            // vm.tmpSaveOrUpdateJobFairBean.get() != null
            boolean vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();

                vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBean) != (null);
                if (vmTmpSaveOrUpdateJobFairBeanJavaLangObjectNull) {


                    vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();

                    vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull = (vmTmpSaveOrUpdateJobFairBeanGet) != (null);
                    if (vmTmpSaveOrUpdateJobFairBeanGetJavaLangObjectNull) {


                        vmTmpSaveOrUpdateJobFairBeanGet.setJobDescribe(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 15-slot array: slots 0 to 9 by binding tag and
     * slots 10 to 14 through sViewsWithIds.
     */
    public FragmentCreateOrUpdateRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observable local fields, ids 0 and 1, which
     * updateRegistration and onFieldChange use. The slot order of the six view arguments must
     * match the parent constructor's parameter order, or the casts assign views to the wrong
     * fields.
     */
    private FragmentCreateOrUpdateRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        // Clearing the tags frees each view's tag slot once mapBindings has used it to locate the
        // view.
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        // setRootTag records this binding on the root view so ViewDataBinding can find it again
        // from that view.
        setRootTag(root);
        // Triggers the first full bind. Flag 0x8 makes executeBindings read both beans and attach
        // all nine text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it, which discards other pending bits. Nothing is lost,
     * because 0x8 alone passes every mask test in executeBindings: 0x8 & 0xd = 0x8 and 0x8 & 0xe =
     * 0x8. requestRebind then schedules executeBindings instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero mask means executeBindings still has work to do. The read is taken under the
     * same lock as the writers, so it sees flags set on other threads.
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
     * Only BR.vm is accepted; any other id returns false and changes nothing. A value that is not
     * a RecruitInfoVM fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which passes both the 0xd and 0xe tests, so both beans and all nine texts are
     * re-read. Example: dirty 0x4 gives 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, but 0x4 & 0x8 = 0, so
     * the watchers are not reattached. A null vm leaves every read value null and sets every bound
     * text from null.
     */
    public void setVm(@Nullable com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding's bindable vm property about the
        // change. requestRebind then schedules the refresh.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 for tmpJobFairAdditionInfoBean and 1
     * for tmpSaveOrUpdateJobFairBean. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTmpJobFairAdditionInfoBean((androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmTmpSaveOrUpdateJobFairBean((androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0x1; any
     * other field id is ignored. Example: set(newBean) on this field sets 0x1, and the next pass
     * re-reads courseTypeSubclassName alone, since 0x1 & 0xe = 0.
     */
    private boolean onChangeVmTmpJobFairAdditionInfoBean(androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean> VmTmpJobFairAdditionInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the same whole-object change on the other field. The next pass re-reads
     * the eight SaveOrUpdateJobFairBean strings and leaves mboundView5 alone, since 0x2 & 0xd = 0.
     */
    private boolean onChangeVmTmpSaveOrUpdateJobFairBean(androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> VmTmpSaveOrUpdateJobFairBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the mask in one locked step. A change that arrives during the pass
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean> vmTmpJobFairAdditionInfoBean = null;
        com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM vm = mVm;
        com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean vmTmpSaveOrUpdateJobFairBeanGet = null;
        androidx.databinding.ObservableField<com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean> vmTmpSaveOrUpdateJobFairBean = null;
        com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean vmTmpJobFairAdditionInfoBeanGet = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanJobName = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanCompanyName = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanCompanyPhone = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanExperienceRequire = null;
        java.lang.String vmTmpJobFairAdditionInfoBeanCourseTypeSubclassName = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanMinEducation = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanPayRange = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanWorkAddress = null;
        java.lang.String vmTmpSaveOrUpdateJobFairBeanJobDescribe = null;

        // 0xf is the union of all four bits. With no bits set, nothing is read, and every later
        // test fails too.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0, 2 and 3: the addition-info field changed, vm was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.tmpJobFairAdditionInfoBean
                            vmTmpJobFairAdditionInfoBean = vm.getTmpJobFairAdditionInfoBean();
                        }
                        // Registers this binding as a listener on the current field under id 0, or
                        // drops the old registration when the field is null. It runs on every
                        // re-read, so a field from a replaced vm stops driving updates.
                        updateRegistration(0, vmTmpJobFairAdditionInfoBean);


                        if (vmTmpJobFairAdditionInfoBean != null) {
                            // read vm.tmpJobFairAdditionInfoBean.get()
                            vmTmpJobFairAdditionInfoBeanGet = vmTmpJobFairAdditionInfoBean.get();
                        }


                        // When the field or its bean is null, the string stays null and
                        // mboundView5 is later set from null.
                        if (vmTmpJobFairAdditionInfoBeanGet != null) {
                            // read vm.tmpJobFairAdditionInfoBean.get().getCourseTypeSubclassName()
                            vmTmpJobFairAdditionInfoBeanCourseTypeSubclassName = vmTmpJobFairAdditionInfoBeanGet.getCourseTypeSubclassName();
                        }
                }
                // 0xe covers bits 1, 2 and 3: the save-or-update field changed, vm was replaced,
                // or everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.tmpSaveOrUpdateJobFairBean
                            vmTmpSaveOrUpdateJobFairBean = vm.getTmpSaveOrUpdateJobFairBean();
                        }
                        // Registers under id 1 in the same way, so set calls on this field reach
                        // onChangeVmTmpSaveOrUpdateJobFairBean.
                        updateRegistration(1, vmTmpSaveOrUpdateJobFairBean);


                        if (vmTmpSaveOrUpdateJobFairBean != null) {
                            // read vm.tmpSaveOrUpdateJobFairBean.get()
                            vmTmpSaveOrUpdateJobFairBeanGet = vmTmpSaveOrUpdateJobFairBean.get();
                        }


                        // All eight getters are read together from one bean snapshot. This binding
                        // registers only on the field, not on the bean, so calling a bean setter
                        // alone raises no flag here and the views catch up only on a whole-object
                        // set or a vm change.
                        if (vmTmpSaveOrUpdateJobFairBeanGet != null) {
                            // read vm.tmpSaveOrUpdateJobFairBean.jobName
                            vmTmpSaveOrUpdateJobFairBeanJobName = vmTmpSaveOrUpdateJobFairBeanGet.getJobName();
                            // read vm.tmpSaveOrUpdateJobFairBean.companyName
                            vmTmpSaveOrUpdateJobFairBeanCompanyName = vmTmpSaveOrUpdateJobFairBeanGet.getCompanyName();
                            // read vm.tmpSaveOrUpdateJobFairBean.companyPhone
                            vmTmpSaveOrUpdateJobFairBeanCompanyPhone = vmTmpSaveOrUpdateJobFairBeanGet.getCompanyPhone();
                            // read vm.tmpSaveOrUpdateJobFairBean.experienceRequire
                            vmTmpSaveOrUpdateJobFairBeanExperienceRequire = vmTmpSaveOrUpdateJobFairBeanGet.getExperienceRequire();
                            // read vm.tmpSaveOrUpdateJobFairBean.minEducation
                            vmTmpSaveOrUpdateJobFairBeanMinEducation = vmTmpSaveOrUpdateJobFairBeanGet.getMinEducation();
                            // read vm.tmpSaveOrUpdateJobFairBean.payRange
                            vmTmpSaveOrUpdateJobFairBeanPayRange = vmTmpSaveOrUpdateJobFairBeanGet.getPayRange();
                            // read vm.tmpSaveOrUpdateJobFairBean.workAddress
                            vmTmpSaveOrUpdateJobFairBeanWorkAddress = vmTmpSaveOrUpdateJobFairBeanGet.getWorkAddress();
                            // read vm.tmpSaveOrUpdateJobFairBean.jobDescribe
                            vmTmpSaveOrUpdateJobFairBeanJobDescribe = vmTmpSaveOrUpdateJobFairBeanGet.getJobDescribe();
                        }
                }
        }
        // Uses the same 0xe test as the reads above, so views are rewritten only when their source
        // values were just re-read and are never overwritten with stale nulls.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmTmpSaveOrUpdateJobFairBeanJobName);
            TextViewBindingAdapter.setText(this.mboundView2, vmTmpSaveOrUpdateJobFairBeanCompanyName);
            TextViewBindingAdapter.setText(this.mboundView3, vmTmpSaveOrUpdateJobFairBeanCompanyPhone);
            TextViewBindingAdapter.setText(this.mboundView4, vmTmpSaveOrUpdateJobFairBeanExperienceRequire);
            TextViewBindingAdapter.setText(this.mboundView6, vmTmpSaveOrUpdateJobFairBeanMinEducation);
            TextViewBindingAdapter.setText(this.mboundView7, vmTmpSaveOrUpdateJobFairBeanPayRange);
            TextViewBindingAdapter.setText(this.mboundView8, vmTmpSaveOrUpdateJobFairBeanWorkAddress);
            TextViewBindingAdapter.setText(this.mboundView9, vmTmpSaveOrUpdateJobFairBeanJobDescribe);
        }
        // Bit 0x8 is set only by invalidateAll, including the call in the constructor. The nine
        // watchers are therefore attached on the first bind and again after any later
        // invalidateAll, but not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // mboundView5 is written separately under 0xd because its value comes from the
        // addition-info bean, not the save-or-update bean.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmTmpJobFairAdditionInfoBeanCourseTypeSubclassName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.tmpJobFairAdditionInfoBean
        flag 1 (0x2L): vm.tmpSaveOrUpdateJobFairBean
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
