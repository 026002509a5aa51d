/*
 * Binds one multi-question exercise item to a QuestionBankModel.Unit bean. It shows or hides the
 * analysis, answer, error-rate and video-url sections, and fills in the correct answer, the error
 * rate and the learner's answer. setBean and the bean's two observed fields, isShowAnalysis and
 * newMyAnswer, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and refreshes only the groups of views whose inputs changed. After construction,
 * every change to mDirtyFlags happens under this object's lock.
 */
package com.prinevo.tablet.question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.common.utils.CommonUtil;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.BR;
import com.prinevo.tablet.question.R;
import com.zjy.xbase.utils.StringUtils;

public class ItemExerciseMultiItemBindingImpl extends ItemExerciseMultiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 10 to 16;
        // slots 0 to 9 are filled from the layout's binding tags, which gives the 17-slot array
        // built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.llAudioViewParent, 11);
        sViewsWithIds.put(R.id.ivTitleImg, 12);
        sViewsWithIds.put(R.id.rvQuestion, 13);
        sViewsWithIds.put(R.id.tvAnalysis, 14);
        sViewsWithIds.put(R.id.ivAnalysisImg, 15);
        sViewsWithIds.put(R.id.llAnalysisViewParent, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout analysisLayout;
    @NonNull
    private final LinearLayout answerLayout;
    @NonNull
    private final TextView correctTextView;
    @NonNull
    private final LinearLayout errorRateLayout;
    @NonNull
    private final TextView errorRateCorrectTextView;
    @NonNull
    private final TextView myAnswerTextView;
    @NonNull
    private final TextView errorRateTextView;
    @NonNull
    private final LinearLayout hwUrlLayout;

    public ItemExerciseMultiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 17-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemExerciseMultiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for
        // isShowAnalysis and slot 1 for newMyAnswer, the same ids used in updateRegistration and
        // onFieldChange. Slot 4 goes to the base class and is later reached as tvMyAnswer.
        super(bindingComponent, root, 2
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[13]
            , (MySpannableTextView) bindings[14]
            , (TextView) bindings[4]
            , (MySpannableTextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been located.
        this.rootLayout.setTag(null);
        this.analysisLayout = (LinearLayout) bindings[1];
        this.analysisLayout.setTag(null);
        this.answerLayout = (LinearLayout) bindings[2];
        this.answerLayout.setTag(null);
        this.correctTextView = (TextView) bindings[3];
        this.correctTextView.setTag(null);
        this.errorRateLayout = (LinearLayout) bindings[5];
        this.errorRateLayout.setTag(null);
        this.errorRateCorrectTextView = (TextView) bindings[6];
        this.errorRateCorrectTextView.setTag(null);
        this.myAnswerTextView = (TextView) bindings[7];
        this.myAnswerTextView.setTag(null);
        this.errorRateTextView = (TextView) bindings[8];
        this.errorRateTextView.setTag(null);
        this.hwUrlLayout = (LinearLayout) bindings[9];
        this.hwUrlLayout.setTag(null);
        this.tvMyAnswer.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask tested in executeBindings (0xd, 0xc and 0xe), so
                // it forces every view to refresh; it replaces any bits already set rather than
                // adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id leaves the state untouched and returns
        // false. A value of the wrong type for BR.bean fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((QuestionBankModel.Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QuestionBankModel.Unit Bean) {
        // Flag 0x4 is in all three masks of executeBindings, so a new bean refreshes every view;
        // notifyPropertyChanged also tells observers of this binding that bean changed.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsShowAnalysis((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBeanNewMyAnswer((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsShowAnalysis(ObservableField<Boolean> BeanIsShowAnalysis, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanNewMyAnswer(ObservableField<String> BeanNewMyAnswer, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionBankModel.Unit bean = mBean;
        ObservableField<Boolean> beanIsShowAnalysis = null;
        ObservableField<String> beanNewMyAnswer = null;
        QuestionBankModel.VideoInfo beanVideoInfo = null;
        String beanNewMyAnswerGet = null;
        String beanCorrect = null;
        String beanErrorRate = null;
        String beanVideoInfoHwUrl = null;
        boolean beanIsShowAnalysis1 = false;
        boolean beanErrorRateEmpty = false;
        boolean beanHwUrlEmpty = false;
        boolean beanNewMyAnswerEmpty = false;
        boolean beanMyAnswerRight = false;
        int beanIsShowAnalysisViewVISIBLEViewGONE = 0;
        int beanErrorRateEmptyViewVISIBLEViewGONE = 0;
        int beanErrorRateEmptyViewGONEViewVISIBLE = 0;
        int beanHwUrlEmptyViewGONEViewVISIBLE = 0;
        int myAnswerTextViewColor = 0;
        int tvMyAnswerColor = 0;

        // Each block tests its own mask: its input plus 0x4 (bean) and 0x8 (full refresh). 0xd is
        // for isShowAnalysis, 0xc for values read straight from the bean, and 0xe for newMyAnswer.
        // For example, a change to newMyAnswer alone sets 0x2, so only the 0xe block runs and only
        // the two answer text views are updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    // read bean.isShowAnalysis
                    beanIsShowAnalysis = bean.isShowAnalysis();
                }
                // Registering on each pass moves the listener to the current bean's field; when
                // bean is null, the null registration drops any earlier listener.
                updateRegistration(0, beanIsShowAnalysis);

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isShowAnalysis.get())
                beanIsShowAnalysis1 = ViewDataBinding.safeUnbox(beanIsShowAnalysis != null ? beanIsShowAnalysis.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(beanIsShowAnalysis1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isShowAnalysis.get()) ? View.VISIBLE : View.GONE
                beanIsShowAnalysisViewVISIBLEViewGONE = beanIsShowAnalysis1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean or a null videoInfo, errorRate and hwUrl remain null when the
                // emptiness checks run.
                if (bean != null) {
                    // read bean.videoInfo
                    beanVideoInfo = bean.getVideoInfo();
                    // read bean.errorRate
                    beanErrorRate = bean.getErrorRate();
                }
                // read bean.videoInfo.hwUrl
                beanVideoInfoHwUrl = beanVideoInfo != null ? beanVideoInfo.getHwUrl() : null;
                // read StringUtils.isEmpty(bean.errorRate)
                beanErrorRateEmpty = StringUtils.isEmpty(beanErrorRate);
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanErrorRateEmpty) {
                            dirtyFlags |= 0x20L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x10000L;
                    }
                }

                // read StringUtils.isEmpty(bean.videoInfo.hwUrl)
                beanHwUrlEmpty = StringUtils.isEmpty(beanVideoInfoHwUrl);
                // read StringUtils.isEmpty(bean.errorRate) ? View.VISIBLE : View.GONE
                beanErrorRateEmptyViewVISIBLEViewGONE = beanErrorRateEmpty ? View.VISIBLE : View.GONE;
                // read StringUtils.isEmpty(bean.errorRate) ? View.GONE : View.VISIBLE
                beanErrorRateEmptyViewGONEViewVISIBLE = beanErrorRateEmpty ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanHwUrlEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read StringUtils.isEmpty(bean.videoInfo.hwUrl) ? View.GONE : View.VISIBLE
                beanHwUrlEmptyViewGONEViewVISIBLE = beanHwUrlEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (bean != null) {
                    // read bean.correct
                    beanCorrect = bean.getCorrect();
                    // read bean.newMyAnswer
                    beanNewMyAnswer = bean.getNewMyAnswer();
                }
                // Registers slot 1 the same way, so a later change to newMyAnswer reaches
                // onChangeBeanNewMyAnswer and sets flag 0x2.
                updateRegistration(1, beanNewMyAnswer);

                if (beanNewMyAnswer != null) {
                    // read bean.newMyAnswer.get()
                    beanNewMyAnswerGet = beanNewMyAnswer.get();
                }

                // read CommonUtil.INSTANCE.checkMyAnswerStatus(bean.newMyAnswer.get(), bean.correct, true)
                beanMyAnswerRight = CommonUtil.INSTANCE.checkMyAnswerStatus(beanNewMyAnswerGet, beanCorrect, true);
                // read StringUtils.isEmpty(bean.newMyAnswer.get())
                beanNewMyAnswerEmpty = StringUtils.isEmpty(beanNewMyAnswerGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanMyAnswerRight) {
                            dirtyFlags |= 0x200L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(beanNewMyAnswerEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Both answer views get the same color: the right-answer color when
                // checkMyAnswerStatus returns true, otherwise the wrong-answer color.
                myAnswerTextViewColor = getColorFromResource(this.myAnswerTextView, beanMyAnswerRight
                        ? com.prinevo.tablet.common.R.color.do_exercise_right_bg_color
                        : com.prinevo.tablet.common.R.color.do_exercise_wrong_bg_color);
                tvMyAnswerColor = getColorFromResource(this.tvMyAnswer, beanMyAnswerRight
                        ? com.prinevo.tablet.common.R.color.do_exercise_right_bg_color
                        : com.prinevo.tablet.common.R.color.do_exercise_wrong_bg_color);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An empty answer is replaced with a fixed placeholder only for display; the color
            // chosen above was already computed from the original empty value.
            if (beanNewMyAnswerEmpty) {
                // shown when no answer was given
                beanNewMyAnswerGet = "\u672a\u4f5c\u7b54";
            }
        }
        else {
            beanNewMyAnswerGet = null;
        }
        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs changed or a full refresh was requested.
        if ((dirtyFlags & 0xdL) != 0) {
            this.analysisLayout.setVisibility(beanIsShowAnalysisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.answerLayout.setVisibility(beanErrorRateEmptyViewVISIBLEViewGONE);
            // bean.correct is written to two text views here and also feeds the right-or-wrong
            // check in the 0xe block.
            TextViewBindingAdapter.setText(this.correctTextView, beanCorrect);
            this.errorRateLayout.setVisibility(beanErrorRateEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.errorRateCorrectTextView, beanCorrect);
            TextViewBindingAdapter.setText(this.errorRateTextView, beanErrorRate);
            this.hwUrlLayout.setVisibility(beanHwUrlEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.myAnswerTextView, beanNewMyAnswerGet);
            this.myAnswerTextView.setTextColor(myAnswerTextViewColor);
            TextViewBindingAdapter.setText(this.tvMyAnswer, beanNewMyAnswerGet);
            this.tvMyAnswer.setTextColor(tvMyAnswerColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isShowAnalysis
        flag 1 (0x2L): bean.newMyAnswer
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
