/*
 * Fills the FragmentNewHomeBinding fields for the fragment_new_home layout. A static table gives
 * each of 29 view ids a slot, mapBindings scans the root's view tree and places each match in its
 * slot with the root in slot 0, and the private constructor casts every slot into its base field.
 * The layout has no bound variables, so the dirty-flag word only records that a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.prinevo.tablet.home.databinding;
import com.prinevo.tablet.home.R;
import com.prinevo.tablet.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so only the ids in this table are matched.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.clChangeSpecialty, 1);
        sViewsWithIds.put(R.id.tvCurrentSpecialty, 2);
        sViewsWithIds.put(R.id.tvComplaint, 3);
        sViewsWithIds.put(R.id.tvUnReadMsg, 4);
        sViewsWithIds.put(R.id.slParent, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.llExamsCountdownParent, 9);
        sViewsWithIds.put(R.id.tvExamsCountdownDes, 10);
        sViewsWithIds.put(R.id.tvExamsCountdown, 11);
        sViewsWithIds.put(R.id.llToAllExaminationCalendarParent, 12);
        sViewsWithIds.put(R.id.ivHealthy, 13);
        sViewsWithIds.put(R.id.tvAllInformation, 14);
        sViewsWithIds.put(R.id.llInformation, 15);
        sViewsWithIds.put(R.id.rvInformation, 16);
        sViewsWithIds.put(R.id.tvNoInformation, 17);
        sViewsWithIds.put(R.id.tvAllLive, 18);
        sViewsWithIds.put(R.id.llLive, 19);
        sViewsWithIds.put(R.id.rvLive, 20);
        sViewsWithIds.put(R.id.tvNoLive, 21);
        sViewsWithIds.put(R.id.tvAllHotCourse, 22);
        sViewsWithIds.put(R.id.llHotCourse, 23);
        sViewsWithIds.put(R.id.rvHotCourse, 24);
        sViewsWithIds.put(R.id.tvNoHotCourse, 25);
        sViewsWithIds.put(R.id.tvAllListening, 26);
        sViewsWithIds.put(R.id.llListening, 27);
        sViewsWithIds.put(R.id.rvListening, 28);
        sViewsWithIds.put(R.id.tvNoListening, 29);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the 29 ids above, so adding an id to the table means raising
        // this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. banner comes
        // first and reads bindings[8] because R.id.banner was put with 8, while llParent reads
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // No separate root field exists because llParent is the root. Clearing its tag removes the
        // marker the library sets on views it has to find.
        this.llParent.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view finds
        // it instead of making a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and stands for one full rebind, which
                // requestRebind then schedules through executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that is
            // present before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base receives 0, so the switch has no case
        // and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so a request made
            // in the meantime is kept for the next pass. With no expressions, nothing is applied
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
