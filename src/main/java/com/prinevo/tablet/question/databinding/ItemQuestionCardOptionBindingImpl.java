/*
 * Concrete binding for item_question_card_option. It shows a bean's 1-based position as text in a
 * TextView and takes that TextView's text color and background from two ObservableFields on the
 * bean. Four dirty bits in mDirtyFlags record what changed. setBean sets one bit, onFieldChange
 * sets one bit per observed field, and invalidateAll sets another. executeBindings then recomputes
 * and applies only the outputs whose masks overlap the bits it takes. updateRegistration keeps the
 * binding listening to the bean's current fields, so replacing the bean or its fields keeps
 * updates flowing.
 */
package com.prinevo.tablet.question.databinding;
import com.prinevo.tablet.question.R;
import com.prinevo.tablet.question.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemQuestionCardOptionBindingImpl extends ItemQuestionCardOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the two views are found as slots 0 and 1 of the array that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQuestionCardOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the FrameLayout root in slot 0 and the bound TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 tracks bean.cardOptionTextColor and slot 1 tracks
        // bean.cardOptionBgResId, matching the updateRegistration indexes in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the lookup tags on both views leaves their tags unused once they are found.
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. It lies in every mask tested by executeBindings (0xc,
                // 0xd, 0xe), so all three outputs are recomputed.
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
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel bean) {
        this.mBean = bean;
        synchronized(this) {
            // 0x4 is the bean bit, also present in all three masks, because a new bean can change
            // the text, color and background at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules the pass instead of running it, so several setter calls before the next frame
        // lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The object is cast to the field
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCardOptionTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBeanCardOptionBgResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCardOptionTextColor(androidx.databinding.ObservableField<java.lang.Integer> BeanCardOptionTextColor, int fieldId) {
        // An ObservableField reports its set calls with BR._all, so only that id marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanCardOptionBgResId(androidx.databinding.ObservableField<java.lang.Integer> BeanCardOptionBgResId, int fieldId) {
        // Same rule as the text color handler, but it sets bit 0x2, which only the background mask
        // 0xe contains.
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
        // Copies and clears the flags under the lock, so changes arriving during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel bean = mBean;
        int beanCardOptionTextColorGet = 0;
        android.graphics.drawable.Drawable beanCardOptionBgResIdDrawable = null;
        java.lang.String beanPosInt1String = null;

        // 0xf covers all four bits. If none is set, no value is computed.
        if ((dirtyFlags & 0xfL) != 0) {
            // The position text depends only on the bean or a full rebind (0x4 | 0x8). For
            // example, pos 0 gives "1" and pos 4 gives "5". A null bean leaves the text null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read String.valueOf(bean.pos + 1)
                    beanPosInt1String = java.lang.String.valueOf(bean.getPos() + 1);
                }
            }
            // Mask 0xd adds the text color field bit. For example, calling set on
            // bean.cardOptionTextColor yields flags 0x1, which matches only this mask, so only
            // setTextColor runs.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> beanCardOptionTextColor = null;
                if (bean != null) {
                    // read bean.cardOptionTextColor
                    beanCardOptionTextColor = bean.getCardOptionTextColor();
                }
                // Re-registering slot 0 drops the listener on any previous field and listens to
                // the current one, or to none when it is null.
                updateRegistration(0, beanCardOptionTextColor);
                // safeUnbox turns a missing field or a null value into 0, which as a color int is
                // fully transparent.
                beanCardOptionTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(beanCardOptionTextColor != null ? beanCardOptionTextColor.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Mask 0xe reacts to the background field bit 0x2, a new bean or a full rebind.
                androidx.databinding.ObservableField<java.lang.Integer> beanCardOptionBgResId = null;
                if (bean != null) {
                    // read bean.cardOptionBgResId
                    beanCardOptionBgResId = bean.getCardOptionBgResId();
                }
                // Same re-registration rule as slot 0, for the background field in slot 1.
                updateRegistration(1, beanCardOptionBgResId);
                // resolve the background resource id to a drawable
                beanCardOptionBgResIdDrawable = com.zjy.xbase.utils.ResourceUtils.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(beanCardOptionBgResId != null ? beanCardOptionBgResId.get() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // View updates run after all values are computed and are gated by the same masks, so
            // untouched properties are not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPosInt1String);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setTextColor(beanCardOptionTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ViewBindingAdapter.setBackground applies the drawable computed above, which may be
            // null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, beanCardOptionBgResIdDrawable);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.cardOptionTextColor
        flag 1 (0x2L): bean.cardOptionBgResId
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
