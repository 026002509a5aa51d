/*
 * Builds the binding for fragment_recruit by mapping every view that has an id to a slot of a
 * 15-element array and passing those slots to the parent constructor. The layout has no variables
 * or observable fields, so setVariable stores nothing, onFieldChange ignores every change and
 * executeBindings only clears the dirty flag. The invalidateAll call at the end of construction
 * schedules one rebind, which just marks the binding as clean.
 */
package com.prinevo.tablet.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.card.MaterialCardView;
import com.prinevo.tablet.recruit.R;
import com.youth.banner.Banner;

public class FragmentRecruitBindingImpl extends FragmentRecruitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 isn't listed because
        // mapBindings fills it with the root, which the constructor reads as llParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slParent, 1);
        sViewsWithIds.put(R.id.clChangeSpecialty, 2);
        sViewsWithIds.put(R.id.tvCurrentSpecialty, 3);
        sViewsWithIds.put(R.id.tvSpecialtyBottomIndicator, 4);
        sViewsWithIds.put(R.id.tvSearchRecruit, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.mcvRecruit, 7);
        sViewsWithIds.put(R.id.llRecruit, 8);
        sViewsWithIds.put(R.id.tvRecruitDes, 9);
        sViewsWithIds.put(R.id.mcvApplyingForJobs, 10);
        sViewsWithIds.put(R.id.llApplyingForJobs, 11);
        sViewsWithIds.put(R.id.tvApplyingForJobsDes, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.mcvAdd, 14);
    }

    public FragmentRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus the 14 ids listed above, so the count must grow if an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. The casts follow the parent's
        // parameter order, so banner, for example, comes from slot 6.
        super(bindingComponent, root, 0
            , (Banner) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[10]
            , (MaterialCardView) bindings[7]
            , (ViewPager2) bindings[13]
            , (StateLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.llParent.setTag(null);
        // setRootTag records this binding on the root view so a later bind on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to zero.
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
        boolean variableSet = true;
            // Returns true for any variableId; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
