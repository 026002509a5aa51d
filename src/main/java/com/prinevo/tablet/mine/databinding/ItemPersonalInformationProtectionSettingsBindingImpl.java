/*
 * Shows a PersonalInformationProtectionSettingsBean in a row of two TextViews, one for its type
 * and one for its description. setBean, called directly or through setVariable, stores the bean,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and rewrites both texts. The root LinearLayout and the two texts have no ids and
 * reach their slots through mapBindings.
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

public class ItemPersonalInformationProtectionSettingsBindingImpl extends ItemPersonalInformationProtectionSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the two bound TextViews occupy slots 0 to 2, so view1 takes slot 3, which
        // explains the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.view1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPersonalInformationProtectionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonalInformationProtectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call comes last so the first pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. With the 0x3 mask in executeBindings, the texts are
                // drawn once even if setBean is never called, and a null bean leaves them empty.
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean) variable);
        }
        else {
            // Any id other than BR.bean is ignored and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that bean changed before the rebind is queued.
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
        com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean bean = mBean;

        // Example: calling setBean on a fresh binding before its first pass leaves dirtyFlags at
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so both texts update in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getType() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getDes() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
