/*
 * Keeps the views of one row layout in step with a HandoutsBean. The bean's name fills a text
 * view, its isStyle2 flag swaps which views show, and its onlyPreview flag hides a container.
 * setBean and the three field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, rereads only the
 * parts whose bits are set, re-registers listeners on the bean's observable fields, and applies
 * the results to the views. The constructor must call invalidateAll so that the first pass fills
 * every view.
 */
package com.prinevo.tablet.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;

public class ItemNewHandoutsLevel4BindingImpl extends ItemNewHandoutsLevel4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id map to binding slots 7 to 9, while slots 0 to 6 hold the id-less views
     * found by their binding tags, so mapBindings is asked for 10 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tvPreview, 8);
        sViewsWithIds.put(R.id.tvExport, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNewHandoutsLevel4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views into an array first, since the private constructor needs them all
        // and a this(...) call must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewHandoutsLevel4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching localFieldId
        // 0 to 2 in onFieldChange; the three id views go to the parent in slot order 9, 8, 7.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the binding tag the layout put on each id-less view once it has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x10, which lies in all three masks
                // 0x19, 0x1a and 0x1c in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setBean or a field callback not
            // yet applied; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.prinevo.tablet.common.bean.NewHandoutsBean.HandoutsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinevo.tablet.common.bean.NewHandoutsBean.HandoutsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new bean, or null, rereads name, isStyle2 and
            // onlyPreview and moves the listeners to the new bean's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the first argument given to updateRegistration in executeBindings. A
        // true result leads to a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanIsStyle2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBeanOnlyPreview((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanName(androidx.databinding.ObservableField<java.lang.String> BeanName, int fieldId) {
        // Only the fieldId BR._all sets bit 0x1, and any other id returns false. Bit 0x1 matches
        // only mask 0x19, so a name change refreshes only the name text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsStyle2(androidx.databinding.ObservableField<java.lang.Boolean> BeanIsStyle2, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so only the four style-dependent visibilities are
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanOnlyPreview(androidx.databinding.ObservableField<java.lang.Boolean> BeanOnlyPreview, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, so only the preview container's visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter or callback during this pass
        // is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameGet = null;
        // Read once, so every branch of this pass works on the same bean.
        com.prinevo.tablet.common.bean.NewHandoutsBean.HandoutsBean bean = mBean;
        java.lang.Boolean beanIsStyle2Get = null;
        int beanIsStyle2ViewVISIBLEViewGONE = 0;
        int beanIsStyle2ViewGONEViewVISIBLE = 0;
        boolean beanOnlyPreviewGet = false;
        java.lang.Boolean beanOnlyPreviewGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> beanName = null;
        boolean beanIsStyle2GetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> beanOnlyPreview = null;
        androidx.databinding.ObservableField<java.lang.Boolean> beanIsStyle2 = null;

        // 0x1f covers bits 0 to 4. If none of them is set, no value is read, and since the later
        // masks are subsets of it, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
                    // Registers the name field as local field 0, or drops the old registration
                    // when beanName is null, so that later changes reach onChangeBeanName.
                    updateRegistration(0, beanName);


                    if (beanName != null) {
                        // read bean.name.get()
                        beanNameGet = beanName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (bean != null) {
                        // read bean.isStyle2
                        beanIsStyle2 = bean.isStyle2();
                    }
                    // Same as above for isStyle2 as local field 1. A null bean or a null value
                    // ends up false through safeUnbox.
                    updateRegistration(1, beanIsStyle2);


                    if (beanIsStyle2 != null) {
                        // read bean.isStyle2.get()
                        beanIsStyle2Get = beanIsStyle2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isStyle2.get())
                    beanIsStyle2GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(beanIsStyle2Get);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(beanIsStyle2GetBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isStyle2.get()) ? View.VISIBLE : View.GONE
                    beanIsStyle2ViewVISIBLEViewGONE = ((beanIsStyle2GetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isStyle2.get()) ? View.GONE : View.VISIBLE
                    beanIsStyle2ViewGONEViewVISIBLE = ((beanIsStyle2GetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (bean != null) {
                        // read bean.onlyPreview
                        beanOnlyPreview = bean.getOnlyPreview();
                    }
                    // Registers onlyPreview as local field 2; a null bean or value unboxes to
                    // false.
                    updateRegistration(2, beanOnlyPreview);


                    if (beanOnlyPreview != null) {
                        // read bean.onlyPreview.get()
                        beanOnlyPreviewGet1 = beanOnlyPreview.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.onlyPreview.get())
                    beanOnlyPreviewGet = androidx.databinding.ViewDataBinding.safeUnbox(beanOnlyPreviewGet1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(beanOnlyPreviewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // When isStyle2 is true, the image and the text views in slots 3 and 6 show and the view
        // in slot 5 is gone. False, a null field or a null bean gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(beanIsStyle2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(beanIsStyle2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beanIsStyle2ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(beanIsStyle2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null bean or a null name passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, onlyPreview true hides the container, while false or null shows it.
            this.mboundView4.setVisibility(((beanOnlyPreviewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.name
        flag 1 (0x2L): bean.isStyle2
        flag 2 (0x4L): bean.onlyPreview
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): bean.isStyle2 is false
        flag 6 (0x40L): bean.isStyle2 is true
        flag 7 (0x80L): bean.onlyPreview is false
        flag 8 (0x100L): bean.onlyPreview is true
        flag 9 (0x200L): bean.isStyle2 is false
        flag 10 (0x400L): bean.isStyle2 is true
    flag mapping end*/
}
