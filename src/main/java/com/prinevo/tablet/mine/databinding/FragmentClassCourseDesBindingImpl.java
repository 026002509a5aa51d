/*
 * Binds a course description screen's views to their inflated view tree. The public constructor
 * has mapBindings fill a ten-slot array, with the root at slot 0 and each view listed in
 * sViewsWithIds at its own slot. The private constructor then casts those slots into the
 * superclass fields. There are no variables or observed fields, so a rebind only clears the single
 * dirty flag.
 */
package com.prinevo.tablet.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.mine.R;

public class FragmentClassCourseDesBindingImpl extends FragmentClassCourseDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads; for example, tvRule
        // goes to slot 9, and bindings[9] is passed as the second of the three TextView arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slParent, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llTeacherDes, 3);
        sViewsWithIds.put(R.id.tvTeacherDes, 4);
        sViewsWithIds.put(R.id.llCourseDes, 5);
        sViewsWithIds.put(R.id.tvCourseDes, 6);
        sViewsWithIds.put(R.id.llCourseImgInfo, 7);
        sViewsWithIds.put(R.id.ivCourseInfo, 8);
        sViewsWithIds.put(R.id.tvRule, 9);
    }

    public FragmentClassCourseDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot in sViewsWithIds, which leaves room for
        // the root at slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassCourseDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.piasy.biv.view.BigImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.drake.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.llParent.setTag(null);
        setRootTag(root);
        // This runs only after every field is set, and it leaves one dirty flag set, so
        // hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
        // Nothing is stored for any id or value, because this class has no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock that invalidateAll uses keeps a
            // flag set on another thread from being lost between the two steps.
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
