/*
 * Concrete binding for the sw600dp daily clock layout, built like the other daily clock binding
 * but with 20 slots. Slot 0 holds the root LinearLayout and slot 1 the included title bar binding.
 * It also maps scrollView2 and both guidelines, so none of the parent's three @Nullable fields is
 * null here. mapBindings fills the array from sIncludes and sViewsWithIds, and the constructor
 * hands the slots to the parent. The title bar binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.prinevo.tablet.question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.R;

public class ActivityDailyClockBindingSw600dpImpl extends ActivityDailyClockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 covers slot 0, the title bar in slot 1 and the eighteen id-mapped views in slots 2 to
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.prinevo.tablet.common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlParent, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.tvTotalDayCountDes, 5);
        sViewsWithIds.put(R.id.llRanking, 6);
        sViewsWithIds.put(R.id.tvTodayCount, 7);
        sViewsWithIds.put(R.id.tvTotalCount, 8);
        sViewsWithIds.put(R.id.tvAverageTime, 9);
        sViewsWithIds.put(R.id.tvAccuracy, 10);
        // Putting scrollView2 at slot 11 moves each later view one slot higher than in
        // ActivityDailyClockBindingImpl. For example, avHead is slot 12 here and slot 11 there.
        sViewsWithIds.put(R.id.scrollView2, 11);
        sViewsWithIds.put(R.id.avHead, 12);
        sViewsWithIds.put(R.id.tvSignInTotalDes, 13);
        sViewsWithIds.put(R.id.srlSingInList, 14);
        sViewsWithIds.put(R.id.rvSignIn, 15);
        sViewsWithIds.put(R.id.clStartSignIn, 16);
        sViewsWithIds.put(R.id.mbStartSignIn, 17);
        // The guidelines take the last two slots, 18 and 19, which is why the array needs 20
        // entries.
        sViewsWithIds.put(R.id.guideline1, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
    }
    // views
    @NonNull
    private final com.prinevo.tablet.common.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityDailyClockBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDailyClockBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, guideline1 reads slot 18 and is the
        // fourth argument, and scrollView2 reads slot 11 and is the tenth.
        super(bindingComponent, root, 0
            , (com.prinevo.tablet.common.widget.avatar.AvatarView) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.prinevo.tablet.common.databinding.LayoutTitleBarBinding) bindings[1];
        // Registers the included title bar binding as contained in this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only flag used, in place of the all-ones starting value. The
                // lock keeps this consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Marks the included title bar dirty as well, so a full invalidate reaches it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the title bar still has some, even when this binding's flags
        // are zero.
        if (mboundView0.hasPendingBindings()) {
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
        // Forwards the owner so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flags, runs the title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
