/*
 * Fills one examination-calendar row from a GetCountdownListModel.Data. The constructor looks up
 * the row's views in the inflated tree. setData stores the item and marks it dirty, and
 * executeBindings later copies its fields into five TextViews. The mDirtyFlags bitmask is read and
 * written only inside synchronized(this): bit 0x1 means the data changed and bit 0x2 forces a full
 * refill. setVariable lets generic code such as an adapter pass the item by its BR id. Both
 * setData and invalidateAll end by calling requestRebind, so the text is applied in a later pass
 * and not inside the setter.
 */
package com.prinevo.tablet.home.databinding;
import com.prinevo.tablet.home.R;
import com.prinevo.tablet.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemExaminationCalendarBindingImpl extends ItemExaminationCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the cl1 view id to slot 6 of the bindings array. Slots 0 to 5 hold the root and the
        // five TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemExaminationCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 7 slots. The count is the
        // highest slot used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExaminationCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Each bound view's tag is cleared after lookup. setRootTag then stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag. executeBindings tests the mask 0x3, so this flag alone
                // refills every TextView, even when data is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (BR.data == variableId) {
            setData((com.prinevo.tablet.common.model.GetCountdownListModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field first and then ORs in 0x1, so flags that are already pending are kept.
     */
    public void setData(@Nullable com.prinevo.tablet.common.model.GetCountdownListModel.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setData that arrives during the rest
        // of this method sets a fresh flag and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCourseTypeSubclassName = null;
        java.lang.String dataCountdown = null;
        int dataIsFlexible = 0;
        boolean dataIsFlexibleInt1 = false;
        java.lang.String dataIsFlexibleInt1JavaLangStringJavaLangString = null;
        java.lang.String dataTestName = null;
        java.lang.String dataTestTime = null;
        com.prinevo.tablet.common.model.GetCountdownListModel.Data data = mData;

        // The mask 0x3 covers both the data flag and the invalidate-all flag, so either one
        // recomputes all five values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and the TextViews get null text. isFlexible
                // stays 0, so the second label is chosen. For example, isFlexible 1 gives the
                // first label, while 0 or 2 gives the second.
                if (data != null) {
                    // read data.courseTypeSubclassName
                    dataCourseTypeSubclassName = data.getCourseTypeSubclassName();
                    // read data.countdown
                    dataCountdown = data.getCountdown();
                    // read data.isFlexible
                    dataIsFlexible = data.isFlexible();
                    // read data.testName
                    dataTestName = data.getTestName();
                    // read data.testTime
                    dataTestTime = data.getTestTime();
                }


                // read data.isFlexible == 1
                dataIsFlexibleInt1 = (dataIsFlexible) == (1);
                // read data.isFlexible == 1 ? "距考试(天)" : "预计距考试(天)"
                dataIsFlexibleInt1JavaLangStringJavaLangString = ((dataIsFlexibleInt1) ? ("距考试(天)") : ("预计距考试(天)"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCourseTypeSubclassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTestTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCountdown);
            // mboundView5 shows the label chosen from isFlexible, not a field of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataIsFlexibleInt1JavaLangStringJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
