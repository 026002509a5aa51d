/*
 * Concrete binding for the examination calendar layout that looks up its views once and never
 * writes data into them. A static table gives each view id a slot, and mapBindings fills a
 * ten-entry array from the inflated tree. The private constructor then hands slots 1 to 9 to the
 * parent fields and keeps slot 0 as the FrameLayout root. The dirty-flag overrides keep the normal
 * rebind cycle running, but with no variables there is nothing to push into the views.
 */
package com.prinevo.tablet.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.prinevo.tablet.home.R;

public class ActivityAllExaminationCalendarBindingImpl extends ActivityAllExaminationCalendarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means a rebind is pending. The constructor sets -1 so every bit is marked, and
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Slot numbers must agree with the casts in the private constructor. For example, R.id.rv
        // maps to 9, so objArr[9] is cast to RecyclerView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.llSpecialtyParent, 3);
        sViewsWithIds.put(R.id.llBigSpecialty, 4);
        sViewsWithIds.put(R.id.tvBigSpecialty, 5);
        sViewsWithIds.put(R.id.llSmallSpecialty, 6);
        sViewsWithIds.put(R.id.tvSmallSpecialty, 7);
        sViewsWithIds.put(R.id.slParent, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }

    public ActivityAllExaminationCalendarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 10 covers slot 0 for the root plus the nine mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Only resets the flags, because no variable exists whose value could change a view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any variable id as accepted without storing anything.
        return true;
    }

    private ActivityAllExaminationCalendarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[3], (RecyclerView) objArr[9], (StateLayout) objArr[8], (TitleBar) objArr[2], (TextView) objArr[5], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        // Clearing the root tag removes the layout marker that mapBindings read. setRootTag then
        // associates the view with this binding.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
