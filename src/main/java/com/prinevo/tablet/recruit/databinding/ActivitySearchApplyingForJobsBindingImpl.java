/*
 * Binds a SearchApplyingForJobsVM to a layout in which three TextViews mirror three
 * ObservableField<String> values of the view model, and an included title bar is bound as a child
 * binding. Dirty bits 0x1, 0x2 and 0x4 follow the three fields, 0x8 follows setVm and 0x10 a full
 * invalidate. When a field is set, onFieldChange raises its bit and a rebind is requested.
 * executeBindings then re-reads only the groups whose mask overlaps the raised bits, re-registers
 * listeners on the current field objects, writes the texts and finally runs the title bar's own
 * pending bindings.
 */
package com.prinevo.tablet.recruit.databinding;
import com.prinevo.tablet.recruit.R;
import com.prinevo.tablet.recruit.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySearchApplyingForJobsBindingImpl extends ActivitySearchApplyingForJobsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total; the title bar layout is included inside the root view
        // (slot 0), and its binding occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.prinevo.tablet.common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id: etSearch 5, llChangeSpecialtyName 6,
        // llChangeExperienceRequire 7, llChangeMinEducation 8 and pager 9.
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.llChangeSpecialtyName, 6);
        sViewsWithIds.put(R.id.llChangeExperienceRequire, 7);
        sViewsWithIds.put(R.id.llChangeMinEducation, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinevo.tablet.common.databinding.LayoutTitleBarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchApplyingForJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchApplyingForJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observed ObservableFields. Slots follow the base
        // constructor's parameter order, not numeric order: 7 and 8 come before 6, so swapping
        // them would put the wrong LinearLayout into each public field.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinevo.tablet.common.databinding.LayoutTitleBarBinding) bindings[1];
        // Registers the title bar as a child binding so that it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings, so all three texts are re-read;
                // the title bar is invalidated separately because its flags are its own.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinevo.tablet.recruit.viewmodel.SearchApplyingForJobsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinevo.tablet.recruit.viewmodel.SearchApplyingForJobsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // text and moves all three listeners to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar keeps its own lifecycle owner, so the owner has to be passed on
        // explicitly.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the registration slots that executeBindings passes to
        // updateRegistration, in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseTypeSubclassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFilter2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFilter3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseTypeSubclassName(androidx.databinding.ObservableField<java.lang.String> VmCourseTypeSubclassName, int fieldId) {
        // ObservableField reports set() as a change of all properties (BR._all), so that is the
        // only id acted on; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilter2(androidx.databinding.ObservableField<java.lang.String> VmFilter2, int fieldId) {
        // Same handling for filter2, raising bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilter3(androidx.databinding.ObservableField<java.lang.String> VmFilter3, int fieldId) {
        // Same handling for filter3, raising bit 0x4.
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
        synchronized(this) {
            // Snapshot and clear happen under the lock; bits raised by another thread after this
            // point are handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCourseTypeSubclassName = null;
        java.lang.String vmCourseTypeSubclassNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFilter2 = null;
        java.lang.String vmFilter2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmFilter3 = null;
        java.lang.String vmFilter3Get = null;
        com.prinevo.tablet.recruit.viewmodel.SearchApplyingForJobsVM vm = mVm;

        // 0x1f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full invalidate, a new vm or a courseTypeSubclassName change. For
            // example, filter2.set(...) raises only 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0 while 0x2
            // & 0x1a is not, so only the second text is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.courseTypeSubclassName
                        vmCourseTypeSubclassName = vm.getCourseTypeSubclassName();
                    }
                    // This runs even when the field is null, so a listener left on a field from a
                    // previous vm is dropped; a non-null field gets a listener attached.
                    updateRegistration(0, vmCourseTypeSubclassName);


                    // A null vm or a null field leaves the value null, which clears mboundView2.
                    if (vmCourseTypeSubclassName != null) {
                        // read vm.courseTypeSubclassName.get()
                        vmCourseTypeSubclassNameGet = vmCourseTypeSubclassName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.filter2
                        vmFilter2 = vm.getFilter2();
                    }
                    updateRegistration(1, vmFilter2);


                    if (vmFilter2 != null) {
                        // read vm.filter2.get()
                        vmFilter2Get = vmFilter2.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.filter3
                        vmFilter3 = vm.getFilter3();
                    }
                    updateRegistration(2, vmFilter3);


                    if (vmFilter3 != null) {
                        // read vm.filter3.get()
                        vmFilter3Get = vmFilter3.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCourseTypeSubclassNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFilter2Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFilter3Get);
        }
        // The included binding is executed last, after this layout's texts are set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.courseTypeSubclassName
        flag 1 (0x2L): vm.filter2
        flag 2 (0x4L): vm.filter3
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
