/*
 * Connects the mine screen's views to an inflated tree. The public constructor has mapBindings
 * fill a 22-slot array, with the root LinearLayout at slot 0 and each id in sViewsWithIds at its
 * slot from 1 to 21. The private constructor casts those slots into the superclass fields in name
 * order and keeps the root in mboundView0. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears one bit.
 */
package com.prinevo.tablet.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the indices the private constructor reads; for example, mbAboutUs is
        // put at slot 18, and bindings[18] is the third argument, cast to MaterialButton and
        // stored as mbAboutUs.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.ivHeadImg, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.mbCourse, 4);
        sViewsWithIds.put(R.id.mbHandouts, 5);
        sViewsWithIds.put(R.id.mbLocalVideo, 6);
        sViewsWithIds.put(R.id.mbDownLoadList, 7);
        sViewsWithIds.put(R.id.mbMyLike, 8);
        sViewsWithIds.put(R.id.mbClockIn, 9);
        sViewsWithIds.put(R.id.mbExam, 10);
        sViewsWithIds.put(R.id.mbWrongTopic, 11);
        sViewsWithIds.put(R.id.mbContract, 12);
        sViewsWithIds.put(R.id.mbSetting, 13);
        sViewsWithIds.put(R.id.mbFeedBack, 14);
        sViewsWithIds.put(R.id.mbCheckUpdate, 15);
        sViewsWithIds.put(R.id.mbYszc, 16);
        sViewsWithIds.put(R.id.mbYhxy, 17);
        sViewsWithIds.put(R.id.mbAboutUs, 18);
        sViewsWithIds.put(R.id.tvVersion, 19);
        sViewsWithIds.put(R.id.tvFunTitle, 20);
        sViewsWithIds.put(R.id.fragmentContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the root plus the 21 mapped views, which is one more than the highest
        // slot, 21, used by fragmentContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs once all fields are set and leaves dirty flag 0x1, so hasPendingBindings
        // returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; flag 0 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock that invalidateAll uses keeps a flag
            // set on another thread from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
