/*
 * Fills the six TextViews of a basic-information row from two variables: a position string and a
 * BasicInformationBean. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes a snapshot of the flags and clears them under the lock; if
 * any of the three bits is set, it rewrites every text at once. The ImageView and the plain View
 * that have ids go to the parent binding and are not touched here.
 */
package com.prinevo.tablet.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.BR;
import com.prinevo.tablet.mine.R;

public class ItemBasicInformationBindingImpl extends ItemBasicInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the six bound TextViews take slots 0 to 6, so these two ids take slots 7
        // and 8, and mapBindings is asked for nine slots.
        sViewsWithIds.put(R.id.ivHeadImg, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBasicInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBasicInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so getTag on it
        // returns null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind with no variable change. The mask 0x7 in
                // executeBindings includes it, so the texts are drawn even while position and bean
                // are both still null.
                mDirtyFlags = 0x4L;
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
        // Ids come from BR; an id that matches neither variable returns false and stores nothing.
        if (BR.position == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.mine.bean.BasicInformationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check, so setting the same string again still flags a change and queues
     * a rebind.
     */
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next pass merge into one.
        super.requestRebind();
    }

    public void setBean(@Nullable com.prinevo.tablet.mine.bean.BasicInformationBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // If position already set 0x1, the pending value becomes 0x3, and that still produces
            // a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        com.prinevo.tablet.mine.bean.BasicInformationBean bean = mBean;

        // Example: after only setBean, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // position text is also rewritten from mPosition even though it did not change.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, position);
            // A null bean passes null to setText, which leaves the type and content texts empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getType() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean != null ? bean.getContent() : null);
            // String concatenation turns a null bean or a null getter result into the word null
            // after the label, so these three texts always show at least their label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "使用目的：" + (bean != null ? bean.getPurpose() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "使用场景：" + (bean != null ? bean.getScene() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "收集情况：" + (bean != null ? bean.getCollection() : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
