/*
 * Binds one exercise item layout to a DoExerciseBeanModel. It shows the user's answer in a right
 * or wrong color next to the correct answer, shows an error rate or its empty-state block, and
 * switches the analysis block and a video row on or off. Setting the bean, changes to its two
 * ObservableFields, and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. mDirtyFlags is the shared state, and every read or write
 * of it is done under synchronized(this).
 */
package com.prinevo.tablet.question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinevo.tablet.question.BR;
import com.prinevo.tablet.question.R;

public class ItemExerciseSingleBindingImpl extends ItemExerciseSingleBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots 10 to 17. Slots 0 to 9 hold the tagged views
     * that take bound values, and slot 0 is the root scroll view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.llAudioViewParent, 11);
        sViewsWithIds.put(R.id.ivTitleImg, 12);
        sViewsWithIds.put(R.id.rvQuestion, 13);
        sViewsWithIds.put(R.id.tvAnalysis, 14);
        sViewsWithIds.put(R.id.ivAnalysisImg, 15);
        sViewsWithIds.put(R.id.llAnalysisViewParent, 16);
        sViewsWithIds.put(R.id.tvErrorCorrection, 17);
    }
    // views
    @NonNull
    private final com.prinevo.tablet.common.widget.CustomNestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemExerciseSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, which must cover every slot in sViewsWithIds plus the tagged views
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemExerciseSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is isShowAnalysis and slot 1 is
        // newMyAnswer, which match the updateRegistration calls in executeBindings. The id-only
        // views are passed to the base class in its parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.prinevo.tablet.common.widget.MySpannableTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.prinevo.tablet.common.widget.MySpannableTextView) bindings[10]
            );
        // Each tagged view's tag is cleared after mapping, so the tag marker used to find it does
        // not stay on the view.
        this.mboundView0 = (com.prinevo.tablet.common.widget.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings computes and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The masks 0xd, 0xc and 0xe in executeBindings all
                // contain it, so every group is recomputed.
                mDirtyFlags = 0x8L;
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
        // Only BR.bean is accepted. For any other id this returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel Bean) {
        // The field is assigned before the dirty bit is set. A rebind that runs after the bit is
        // set therefore reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is bean.isShowAnalysis and 1 is
        // bean.newMyAnswer. Other slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsShowAnalysis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBeanNewMyAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsShowAnalysis(androidx.databinding.ObservableField<java.lang.Boolean> BeanIsShowAnalysis, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(ItemExerciseSingleBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanNewMyAnswer(androidx.databinding.ObservableField<java.lang.String> BeanNewMyAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(ItemExerciseSingleBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change made while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel bean = mBean;
        java.lang.String beanNewMyAnswerText = null;
        int beanIsShowAnalysisVisibility = 0;
        java.lang.String beanVideoInfoHwUrl = null;
        androidx.databinding.ObservableField<java.lang.String> beanNewMyAnswer = null;
        java.lang.String beanNewMyAnswerGet = null;
        java.lang.String beanCorrect = null;
        boolean beanVideoInfoHwUrlIsEmpty = false;
        int mboundView4TextColor = 0;
        int mboundView7TextColor = 0;
        boolean beanNewMyAnswerIsRight = false;
        boolean beanNewMyAnswerIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> beanIsShowAnalysis = null;
        java.lang.Boolean beanIsShowAnalysisGet = null;
        boolean beanIsShowAnalysisSafe = false;
        com.prinevo.tablet.common.bean.QuestionBankModel.VideoInfo beanVideoInfo = null;
        java.lang.String beanErrorRate = null;
        boolean beanErrorRateIsEmpty = false;
        int beanErrorRateEmptyVisibility = 0;
        int beanErrorRateVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the analysis visibility depends on the isShowAnalysis field,
            // on the bean, or on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.isShowAnalysis
                    beanIsShowAnalysis = bean.isShowAnalysis();
                }
                // Moves the slot-0 listener to the current bean's field, so changes to a replaced
                // bean's field no longer reach this binding. When the bean is null the field stays
                // null.
                updateRegistration(0, beanIsShowAnalysis);


                if (beanIsShowAnalysis != null) {
                    // read bean.isShowAnalysis.get()
                    beanIsShowAnalysisGet = beanIsShowAnalysis.get();
                }


                // read ViewDataBinding.safeUnbox(bean.isShowAnalysis.get())
                beanIsShowAnalysisSafe = androidx.databinding.ViewDataBinding.safeUnbox(beanIsShowAnalysisGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(beanIsShowAnalysisSafe) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ViewDataBinding.safeUnbox(bean.isShowAnalysis.get()) ? View.VISIBLE : View.GONE
                beanIsShowAnalysisVisibility = beanIsShowAnalysisSafe ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc is 0x4 | 0x8. videoInfo and errorRate are plain getters that are not observed,
            // so only a new bean or a full refresh updates them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.videoInfo
                    beanVideoInfo = bean.getVideoInfo();
                    // read bean.errorRate
                    beanErrorRate = bean.getErrorRate();
                }
                if (beanVideoInfo != null) {
                    // read bean.videoInfo.hwUrl
                    beanVideoInfoHwUrl = beanVideoInfo.getHwUrl();
                }


                // read StringUtils.isEmpty(bean.errorRate)
                beanErrorRateIsEmpty = com.zjy.xbase.utils.StringUtils.isEmpty(beanErrorRate);
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanErrorRateIsEmpty) {
                            dirtyFlags |= 0x20L;

                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;

                            dirtyFlags |= 0x10000L;
                    }
                }
                // read StringUtils.isEmpty(bean.videoInfo.hwUrl)
                beanVideoInfoHwUrlIsEmpty = com.zjy.xbase.utils.StringUtils.isEmpty(beanVideoInfoHwUrl);
                // read StringUtils.isEmpty(bean.errorRate) ? View.VISIBLE : View.GONE
                beanErrorRateEmptyVisibility = beanErrorRateIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read StringUtils.isEmpty(bean.errorRate) ? View.GONE : View.VISIBLE
                beanErrorRateVisibility = beanErrorRateIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanVideoInfoHwUrlIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so the answer text and colors follow changes to newMyAnswer
            // as well as bean changes.
            if ((dirtyFlags & 0xeL) != 0) {

                if (bean != null) {
                    // read bean.correct
                    beanCorrect = bean.getCorrect();
                    // read bean.newMyAnswer
                    beanNewMyAnswer = bean.getNewMyAnswer();
                }
                // Moves the slot-1 listener to the current newMyAnswer field, the same way as slot
                // 0.
                updateRegistration(1, beanNewMyAnswer);


                if (beanNewMyAnswer != null) {
                    // read bean.newMyAnswer.get()
                    beanNewMyAnswerGet = beanNewMyAnswer.get();
                }


                // read CommonUtil.checkMyAnswerStatus(bean.newMyAnswer.get(), bean.correct, true)
                beanNewMyAnswerIsRight = com.prinevo.tablet.common.utils.CommonUtil.INSTANCE.checkMyAnswerStatus(beanNewMyAnswerGet, beanCorrect, true);
                // read StringUtils.isEmpty(bean.newMyAnswer.get())
                beanNewMyAnswerIsEmpty = com.zjy.xbase.utils.StringUtils.isEmpty(beanNewMyAnswerGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanNewMyAnswerIsRight) {
                            dirtyFlags |= 0x80L;

                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;

                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanNewMyAnswerIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read StringUtils.isEmpty(bean.newMyAnswer.get()) ? "未作答" : bean.newMyAnswer.get()
                beanNewMyAnswerText = beanNewMyAnswerIsEmpty ? "未作答" : beanNewMyAnswerGet;
                // read CommonUtil.checkMyAnswerStatus(bean.newMyAnswer.get(), bean.correct, true) ? @color/do_exercise_right_bg_color : @color/do_exercise_wrong_bg_color
                mboundView4TextColor = getColorFromResource(mboundView4, beanNewMyAnswerIsRight ? com.prinevo.tablet.common.R.color.do_exercise_right_bg_color : com.prinevo.tablet.common.R.color.do_exercise_wrong_bg_color);
                // read CommonUtil.checkMyAnswerStatus(bean.newMyAnswer.get(), bean.correct, true) ? @color/do_exercise_right_bg_color : @color/do_exercise_wrong_bg_color
                mboundView7TextColor = getColorFromResource(mboundView7, beanNewMyAnswerIsRight ? com.prinevo.tablet.common.R.color.do_exercise_right_bg_color : com.prinevo.tablet.common.R.color.do_exercise_wrong_bg_color);
            }
        }
        // Views are written only for the groups whose bits were set. A change to the
        // isShowAnalysis field alone touches only mboundView1.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanNewMyAnswerText);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanNewMyAnswerText);
            this.mboundView7.setTextColor(mboundView7TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(beanIsShowAnalysisVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(beanErrorRateEmptyVisibility);
            // beanCorrect is read in the 0xe block. Every bit in 0xc (0x4, 0x8) is also in 0xe, so
            // it has been read whenever this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCorrect);
            this.mboundView5.setVisibility(beanErrorRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCorrect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanErrorRate);
            // The video row is shown only when videoInfo and its hwUrl are both present and not
            // empty.
            this.mboundView9.setVisibility(beanVideoInfoHwUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
