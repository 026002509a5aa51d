/*
 * Default-configuration binding for the settings layout. It records which slot each id-bearing
 * view gets, lets the library fill a 23-slot array from the inflated tree, and passes the slots to
 * the parent constructor in field order. No variables or observed fields exist, so the dirty-flag
 * cycle only marks and clears one bit.
 */
package com.prinevo.tablet.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.mine.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 22 follow layout order. Slot 0 is the tagged root, so 22 ids plus the root
        // make up the 23 slots mapped below.
        sViewsWithIds.put(R.id.slParent, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llChangeHeadImg, 3);
        sViewsWithIds.put(R.id.ivHeadImg, 4);
        sViewsWithIds.put(R.id.llChangeNickName, 5);
        sViewsWithIds.put(R.id.etChangeNickName, 6);
        sViewsWithIds.put(R.id.llChangeRealName, 7);
        sViewsWithIds.put(R.id.etChangeRealName, 8);
        sViewsWithIds.put(R.id.llChangeAddress, 9);
        sViewsWithIds.put(R.id.etChangeAddress, 10);
        sViewsWithIds.put(R.id.llChangeBirthday, 11);
        sViewsWithIds.put(R.id.etChangeBirthday, 12);
        sViewsWithIds.put(R.id.llChangeGender, 13);
        sViewsWithIds.put(R.id.etChangeGender, 14);
        sViewsWithIds.put(R.id.llChangeCompanyName, 15);
        sViewsWithIds.put(R.id.etChangeCompanyName, 16);
        sViewsWithIds.put(R.id.llChangeMobile, 17);
        sViewsWithIds.put(R.id.etChangeMobile, 18);
        sViewsWithIds.put(R.id.llChangePwd, 19);
        sViewsWithIds.put(R.id.etChangePwd, 20);
        sViewsWithIds.put(R.id.llUnsubscribe, 21);
        sViewsWithIds.put(R.id.mbLoginOut, 22);
    }

    /**
     * Holds the pending-rebind bits and is guarded by this. The value -1 marks everything dirty
     * until the first invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 id entries in sViewsWithIds plus root slot 0 give 23. Adding an id to the layout
        // requires raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the parent's alphabetical parameters. For example,
        // etChangeAddress comes first but sits in slot 10, and llParent is slot 0.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[16]
            , (EditText) bindings[14]
            , (EditText) bindings[18]
            , (EditText) bindings[6]
            , (EditText) bindings[20]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[21]
            , (MaterialButton) bindings[22]
            , (ScrollView) bindings[2]
            , (StateLayout) bindings[1]
            );
        // Drops the root's binding tag once it is mapped. setRootTag then ties the root view to
        // this binding object.
        this.llParent.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and asks the library to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is all a rebind does. The views
            // keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
