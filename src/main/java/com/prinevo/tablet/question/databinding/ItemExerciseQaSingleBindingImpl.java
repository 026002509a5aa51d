/*
 * Binds a DoExerciseBeanModel to the single answer layout, both ways, with a scroll container at
 * its root. setBean and changes in the bean's observed answer and analysis-flag fields set bits in
 * a dirty mask and schedule a rebind. executeBindings then refreshes only the views tied to those
 * bits: the answer EditText, the processed answer text and the visibility of the answer, analysis
 * and video areas. Edits in the EditText are copied back into the bean's answer field, which marks
 * that bit again.
 */
package com.prinevo.tablet.question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.BR;
import com.prinevo.tablet.question.R;

public class ItemExerciseQaSingleBindingImpl extends ItemExerciseQaSingleBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-found view its slot in the bindings array. Slots 0 to 4 are located by
        // tag, so the ids run from 5 to 12, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llAudioViewParent, 6);
        sViewsWithIds.put(R.id.ivTitleImg, 7);
        sViewsWithIds.put(R.id.tvCorrect, 8);
        sViewsWithIds.put(R.id.tvAnalysis, 9);
        sViewsWithIds.put(R.id.ivAnalysisImg, 10);
        sViewsWithIds.put(R.id.llAnalysisViewParent, 11);
        sViewsWithIds.put(R.id.tvErrorCorrection, 12);
    }
    // views
    @NonNull
    private final com.prinevo.tablet.common.widget.CustomNestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // bit 0: bean.newMyQaAnswer, bit 1: bean.isShowAnalysis, bit 2: bean, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the view tree once and fills 13 slots, indices 0 to 12, which the private
     * constructor casts to their view types.
     */
    public ItemExerciseQaSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemExerciseQaSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots are reserved: slot 0 for the answer field and slot 1 for the analysis
        // flag.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prinevo.tablet.common.widget.MySpannableTextView) bindings[9]
            , (com.prinevo.tablet.common.widget.MySpannableTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.prinevo.tablet.common.widget.MySpannableTextView) bindings[5]
            );
        // The lookup tags are no longer needed once these views are held in fields.
        this.etAnswer.setTag(null);
        this.mboundView0 = (com.prinevo.tablet.common.widget.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view, so binding the same root again can retrieve it.
        setRootTag(root);
        // The first pass is a full rebind that sets all views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 3 alone. Every mask checked in executeBindings
                // contains bit 3, so nothing is skipped on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.bean. Other ids are ignored with false, and a bean of the wrong
     * class fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 is set on every call, null or the same bean included. All data masks contain bit 2, so
     * the answer, the flag, the video info and both listener slots are refreshed.
     */
    public void setBean(@Nullable com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        // Views are not touched yet; they change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its slot and returns true when that should
     * cause a rebind; slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanNewMyQaAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanIsShowAnalysis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanNewMyQaAnswer(androidx.databinding.ObservableField<java.lang.String> Bean, int fieldId) {
        // ObservableField.set notifies with BR._all, and only that id marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsShowAnalysis(androidx.databinding.ObservableField<java.lang.Boolean> Bean, int fieldId) {
        // Same check as the answer field, marking bit 1 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view group has its own mask. 0xd (bits 0, 2, 3) sets the answer texts, 0xe (bits 1, 2,
     * 3) the analysis visibility, 0xc (bits 2, 3) the video layout, and 0x8 the watcher. Example:
     * toggling only the flag gives 0x2. 0x2 & 0xe is nonzero, so visibility updates, while 0x2 &
     * 0xd and 0x2 & 0xc are zero, so texts and video stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands mid-pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNewMyQaAnswerGet = null;
        int beanIsShowAnalysisViewVISIBLEViewGONE = 0;
        com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel bean = mBean;
        com.prinevo.tablet.common.bean.QuestionBankModel.VideoInfo beanVideoInfo = null;
        android.text.SpannableString beanAnswerStr = null;
        boolean beanIsShowAnalysisGet = false;
        java.lang.Boolean beanIsShowAnalysisGetBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> beanNewMyQaAnswer = null;
        int beanVideoInfoHwUrlIsEmptyBeanVideoInfoVISIBILITYVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> beanIsShowAnalysis = null;
        boolean beanVideoInfoHwUrlIsEmpty = false;
        int beanIsShowAnalysisViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.newMyQaAnswer
                        beanNewMyQaAnswer = bean.getNewMyQaAnswer();
                    }
                    // Slot 0 now follows the current answer field. Null, from a missing bean or
                    // field, unregisters the old one, so a replaced bean's edits stop causing
                    // rebinds.
                    updateRegistration(0, beanNewMyQaAnswer);


                    if (beanNewMyQaAnswer != null) {
                        // read bean.newMyQaAnswer.get()
                        beanNewMyQaAnswerGet = beanNewMyQaAnswer.get();
                    }
                // processQaAnswerStr gets the raw answer, which may be null, and its result is
                // shown in mboundView3.
                if((dirtyFlags & 0xdL) != 0) {
                    // read com.prinevo.tablet.common.utils.ExerciseCommonUtil.INSTANCE.processQaAnswerStr(beanNewMyQaAnswerGet)
                    beanAnswerStr = com.prinevo.tablet.common.utils.ExerciseCommonUtil.INSTANCE.processQaAnswerStr(beanNewMyQaAnswerGet);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bean != null) {
                        // read bean.isShowAnalysis
                        beanIsShowAnalysis = bean.isShowAnalysis();
                    }
                    // Slot 1 follows the current analysis-flag field in the same way.
                    updateRegistration(1, beanIsShowAnalysis);


                    if (beanIsShowAnalysis != null) {
                        // read bean.isShowAnalysis.get()
                        beanIsShowAnalysisGetBoolean = beanIsShowAnalysis.get();
                    }


                    // read bean.isShowAnalysis.get()
                    beanIsShowAnalysisGet = androidx.databinding.ViewDataBinding.safeUnbox(beanIsShowAnalysisGetBoolean);
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanIsShowAnalysisGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A true flag shows mboundView2 while the
                // EditText below is hidden. A false flag swaps them, and a null bean, field or
                // value counts as false through safeUnbox.
                if((dirtyFlags & 0xeL) != 0) {
                        if (beanIsShowAnalysisGet) {
                                beanIsShowAnalysisViewVISIBLEViewGONE = 0x00000000;
                        }
                        else {
                                beanIsShowAnalysisViewVISIBLEViewGONE = 0x00000008;
                        }
                }
                    beanIsShowAnalysisViewGONEViewVISIBLE = ((beanIsShowAnalysisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0xeL) != 0) {
                    if(beanIsShowAnalysisGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Video info is a plain read from the bean, with no listener, so it is refreshed only
            // by setBean or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (bean != null) {
                        // read bean.videoInfo
                        beanVideoInfo = bean.getVideoInfo();
                    }


                    // read com.zjy.xbase.utils.StringUtils.isEmpty(bean.videoInfo.hwUrl)
                    beanVideoInfoHwUrlIsEmpty = com.zjy.xbase.utils.StringUtils.isEmpty(beanVideoInfo != null ? beanVideoInfo.getHwUrl() : null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanVideoInfoHwUrlIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                        // An empty video URL gives GONE (8) for mboundView4; otherwise it is
                        // VISIBLE (0).
                        if (beanVideoInfoHwUrlIsEmpty) {
                                beanVideoInfoHwUrlIsEmptyBeanVideoInfoVISIBILITYVISIBLEViewGONE1 = 0x00000008;
                        }
                        else {
                                beanVideoInfoHwUrlIsEmptyBeanVideoInfoVISIBILITYVISIBLEViewGONE1 = 0x00000000;
                        }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setVisibility(beanVideoInfoHwUrlIsEmptyBeanVideoInfoVISIBILITYVISIBLEViewGONE1);
        }
        // Example: with the flag false the EditText is VISIBLE and mboundView2 is GONE; with it
        // true the EditText is GONE and mboundView2 is VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.etAnswer.setVisibility(beanIsShowAnalysisViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(beanIsShowAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText does nothing when the EditText already holds the same
            // text, so text just typed is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswer, beanNewMyQaAnswerGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAnswerStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind reaches this, since setBean never sets bit 3. Only the inverse
            // listener is given, so it alone reacts to each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerandroidTextAttrChanged);
        }
    }
    // callback impls
    private InverseBindingListener etAnswerandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the EditText's current text into bean.newMyQaAnswer after each change, or does
        // nothing if the bean or its answer field is null. The set then comes back through slot 0
        // as bit 0 and schedules a rebind of both answer texts.
        @Override
        public void onChange() {
            // Inverse of bean.newMyQaAnswer.get()
            //         is bean.newMyQaAnswer.set((java.lang.String) callbackArg_0)
            java.lang.String etAnswerandroidTextGetJavaLangStringObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswer);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.newMyQaAnswer != null
            boolean beanNewMyQaAnswerJavaLangObjectNull = false;
            // bean
            com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel bean = mBean;
            // bean.newMyQaAnswer
            androidx.databinding.ObservableField<java.lang.String> beanNewMyQaAnswer = null;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanNewMyQaAnswer = bean.getNewMyQaAnswer();

                beanNewMyQaAnswerJavaLangObjectNull = (beanNewMyQaAnswer) != (null);
                if (beanNewMyQaAnswerJavaLangObjectNull) {




                    beanNewMyQaAnswer.set(((java.lang.String) (etAnswerandroidTextGetJavaLangStringObjectNull)));
                }
            }
        }
    };
}
