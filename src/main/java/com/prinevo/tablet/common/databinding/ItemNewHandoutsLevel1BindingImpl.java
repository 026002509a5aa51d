/*
 * Binds a NewHandoutsBean to one level-1 row. The bean's name goes into a TextView, and its isOpen
 * flag shows or hides the course RecyclerView and swaps an ImageView between two mipmap icons.
 * Setting the bean, or a change in either of its ObservableFields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Field observers are moved to the current bean's fields
 * through updateRegistration slots 0 and 1, which match the local field count of 2 passed to the
 * parent.
 */
package com.prinevo.tablet.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.BR;
import com.prinevo.tablet.common.R;

public class ItemNewHandoutsLevel1BindingImpl extends ItemNewHandoutsLevel1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClassCover, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemNewHandoutsLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewHandoutsLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 for bean.name and slot 1 for bean.isOpen, as used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCourse.setTag(null);
        // Tags the root with this binding, so binding the same view again can return this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is contained in both masks 0xd and 0xe, so this
                // single bit makes executeBindings recompute the name and the open state alike.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // bean is the only variable of this layout. Any other id returns false, so the caller can
        // tell that nothing was applied.
        if (BR.bean == variableId) {
            // A value that is not a NewHandoutsBean throws ClassCastException here.
            setBean((com.prinevo.tablet.common.bean.NewHandoutsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.prinevo.tablet.common.bean.NewHandoutsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new bean refreshes the text, the icon and the
            // list visibility together.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's bean property are told that it changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 having been registered with bean.name and slot 1 with
                // bean.isOpen.
                return onChangeBeanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanName(androidx.databinding.ObservableField<java.lang.String> BeanName, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) dirties the name.
        // Any other field id returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBeanIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> BeanIsOpen, int fieldId) {
        // Same rule as for the name, but bit 0x2 refreshes only the icon and the list visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change arriving during the view
            // updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        androidx.databinding.ObservableField<java.lang.String> beanName1 = null;
        java.lang.Boolean beanIsOpen = null;
        androidx.databinding.ObservableField<java.lang.Boolean> beanIsOpen1 = null;
        com.prinevo.tablet.common.bean.NewHandoutsBean bean = mBean;
        boolean safeUnboxBeanIsOpen = false;
        int beanIsOpenRvCourseVISIBLERvCourseGONE = 0;
        int mboundView2IcClosepanCourse = 0;
        int mboundView2IcExpandCourse = 0;
        int beanIsOpenMboundView2IcExpandCourseMboundView2IcClosepanCourse = 0;

        // 0xf covers the four input bits, and the bits 0x10 to 0x80 are derived below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is name, bean or full refresh. For example, after setBean dirtyFlags is 0x4, and
            // 0x4 & 0xd is nonzero, so the name is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.name
                        beanName1 = bean.getName();
                    }
                    // Runs even when beanName1 is null, so a previous bean's name stops being
                    // observed when the bean changes or is cleared.
                    updateRegistration(0, beanName1);


                    if (beanName1 != null) {
                        // read bean.name.get()
                        beanName = beanName1.get();
                    }
            }
            // 0xe is isOpen, bean or full refresh. A name-only change (0x1 & 0xe == 0) leaves the
            // icon and the list visibility alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bean != null) {
                        // read bean.isOpen
                        beanIsOpen1 = bean.isOpen();
                    }
                    updateRegistration(1, beanIsOpen1);


                    if (beanIsOpen1 != null) {
                        // read bean.isOpen.get()
                        beanIsOpen = beanIsOpen1.get();
                    }


                    // a null value counts as closed
                    safeUnboxBeanIsOpen = ViewDataBinding.safeUnbox(beanIsOpen);
                // The bits chosen here decide which icon constant is loaded below: 0x80 when open
                // (expand icon), 0x40 when closed (closepan icon).
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxBeanIsOpen) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // isOpen true gives VISIBLE. false or null gives GONE.
                    beanIsOpenRvCourseVISIBLERvCourseGONE = (safeUnboxBeanIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView2IcClosepanCourse = R.mipmap.ic_closepan_course;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            mboundView2IcExpandCourse = R.mipmap.ic_expand_course;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, open sets bit 0x80, so mboundView2IcExpandCourse holds ic_expand_course
            // and is picked. Closed sets 0x40 and picks ic_closepan_course.
            beanIsOpenMboundView2IcExpandCourseMboundView2IcClosepanCourse = (safeUnboxBeanIsOpen) ? (mboundView2IcExpandCourse) : (mboundView2IcClosepanCourse);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setImageResource(beanIsOpenMboundView2IcExpandCourseMboundView2IcClosepanCourse);
            this.rvCourse.setVisibility(beanIsOpenRvCourseVISIBLERvCourseGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.name
        flag 1 (0x2L): bean.isOpen
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.isOpen.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.isOpen.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.isOpen.get() ? @mipmap/ic_expand_course : @mipmap/ic_closepan_course
        flag 7 (0x80L): bean.isOpen.get() ? @mipmap/ic_expand_course : @mipmap/ic_closepan_course
    flag mapping end*/
}
