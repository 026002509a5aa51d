/*
 * Implements ItemRecruitBinding by turning the three variables into view updates. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings then takes and clears the flags in one step and refreshes only the views whose
 * inputs changed: the model drives five text views and one text colour, showBtn drives the
 * visibility of a LinearLayout, and the adapter is set on rvTag. invalidateAll sets the bit that
 * every refresh group tests, so it forces a full refresh.
 */
package com.prinevo.tablet.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prinevo.tablet.common.model.ListJobFairModel;
import com.prinevo.tablet.recruit.BR;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.adapter.TagAdapter;
import com.prinevo.tablet.recruit.util.RecruitCommonUtil;

public class ItemRecruitBindingImpl extends ItemRecruitBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mbEdit is found by its id, in slot 8; the other views are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbEdit, 8);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, numbered 0 to 8; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the variables is observed for field changes.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the binding tag once the view is mapped, so the tag does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvTag.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the 0x8 bit so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in, because 0x8 alone matches all
                // three masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBtn == variableId) {
            setShowBtn((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((ListJobFairModel.Data) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((TagAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBtn(@Nullable java.lang.Boolean ShowBtn) {
        this.mShowBtn = ShowBtn;
        synchronized(this) {
            // Sets bit 0x1, which only the 0x9 mask tests, so changing showBtn refreshes only the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBtn);
        super.requestRebind();
    }
    public void setModel(@Nullable ListJobFairModel.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2: with only this bit set, 0x2 & 0xa is non-zero, so the texts refresh,
            // while 0x2 & 0x9 and 0x2 & 0xc are zero, so visibility and adapter are left as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAdapter(@Nullable TagAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x4, which only the 0xc mask tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is handled because there are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one snapshot of them.
        java.lang.Boolean showBtn = mShowBtn;
        ListJobFairModel.Data model = mModel;
        TagAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBtn = false;
        int showBtnViewVISIBLEViewGONE = 0;
        java.lang.String modelJobName = null;
        java.lang.String modelPayRange = null;
        java.lang.String modelCompanyName = null;
        java.lang.String modelCourseTypeSubclassName = null;
        java.lang.String statusText = null;
        int statusColor = 0;

        // Example: after setShowBtn(null) the flags hold 0x1, and 0x1 & 0x9 is non-zero;
        // safeUnbox(null) gives false, so the value becomes View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showBtn)
                androidxDatabindingViewDataBindingSafeUnboxShowBtn = androidx.databinding.ViewDataBinding.safeUnbox(showBtn);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBtn) ? View.VISIBLE : View.GONE
                showBtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBtn) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Starts at 0 so that a null model still gives defined inputs to the status
                // helpers.
                int modelStatus = 0;

                if (model != null) {
                    // read model.jobName
                    modelJobName = model.getJobName();
                    // read model.payRange
                    modelPayRange = model.getPayRange();
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.courseTypeSubclassName
                    modelCourseTypeSubclassName = model.getCourseTypeSubclassName();
                    // read model.status
                    modelStatus = model.getStatus();
                }


                // read RecruitCommonUtil.getStatusStr(model.status)
                statusText = RecruitCommonUtil.getStatusStr(modelStatus);
                // read RecruitCommonUtil.getBackgroundTintOrTextColor(model.status)
                statusColor = RecruitCommonUtil.getBackgroundTintOrTextColor(modelStatus);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, modelJobName);
            // Every text is set while the model is null as well, so null values replace the texts
            // the row showed before.
            TextViewBindingAdapter.setText(this.mboundView2, modelPayRange);
            TextViewBindingAdapter.setText(this.mboundView4, modelCompanyName);
            TextViewBindingAdapter.setText(this.mboundView5, modelCourseTypeSubclassName);
            TextViewBindingAdapter.setText(this.mboundView7, statusText);
            // The colour comes from the same status as the text, so text and colour always change
            // together.
            this.mboundView7.setTextColor(statusColor);
        }
        // Applies the visibility to the LinearLayout in slot 6; mbEdit in slot 8 is not changed
        // directly here.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(showBtnViewVISIBLEViewGONE);
        }
        // Runs when the adapter or the full-refresh bit is set, so a row that is reused gets its
        // adapter back after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.rvTag.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBtn
        flag 1 (0x2L): model
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showBtn) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showBtn) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
