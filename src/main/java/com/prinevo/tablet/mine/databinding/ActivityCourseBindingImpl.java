/*
 * Builds the concrete binding for activity_course. mapBindings walks the inflated tree into a
 * ten-slot array, using sViewsWithIds for views found by id and sIncludes for the included title
 * bar, and the private constructor casts each slot into the abstract class's fields. Slot 0 is the
 * root LinearLayout, slot 1 is the title bar's own binding, and slots 2 to 9 are the id-mapped
 * views. pager and tabLayout get null because no slot holds them. With no variables of its own,
 * this binding tracks one dirty flag and forwards invalidation, pending checks and execution to
 * the title bar binding.
 */
package com.prinevo.tablet.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;

public class ActivityCourseBindingImpl extends ActivityCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 10 matches the slot count passed to mapBindings. The include sits under
        // slot 0, its binding fills slot 1, and its layout id comes from the common module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.prinevo.tablet.common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot. For example, R.id.videoView lands in slot 3, which the
        // constructor casts to CourseVideoView.
        sViewsWithIds.put(R.id.slParent, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.flCover, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.tvClassNameForCover, 6);
        sViewsWithIds.put(R.id.llHandoutsParent, 7);
        sViewsWithIds.put(R.id.handoutsFragmentContainerView, 8);
        sViewsWithIds.put(R.id.courseFragmentContainerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinevo.tablet.common.databinding.LayoutTitleBarBinding mboundView1;

    public ActivityCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , (com.drake.statelayout.StateLayout) bindings[2]
            , null
            , (android.widget.TextView) bindings[6]
            , (com.prinevo.tablet.common.widget.video.CourseVideoView) bindings[3]
            );
        // The root has no id entry, so it is read from slot 0. Clearing its tag removes the marker
        // that mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinevo.tablet.common.databinding.LayoutTitleBarBinding) bindings[1];
        // Registers the title bar binding as contained in this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This call must come after mboundView1 is assigned, because invalidateAll calls into it.
        // It also replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title bar's pending bindings in the same pass, because this layout has no
        // expressions of its own to evaluate.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
