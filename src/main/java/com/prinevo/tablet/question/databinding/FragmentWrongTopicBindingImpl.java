/*
 * Concrete binding for fragment_wrong_topic that declares no variables and observes nothing. The
 * constructor maps the inflated tree into five slots and passes the root and four views with ids
 * to the superclass. Its only state is a single dirty bit: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, without touching any view.
 */
package com.prinevo.tablet.question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.question.R;

public class FragmentWrongTopicBindingImpl extends FragmentWrongTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id is mapped to a slot index in the bindings array; slot 0 is left for the root
    // view, which needs no id here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slParent, 1);
    sViewsWithIds.put(R.id.mbPreQuestion, 2);
    sViewsWithIds.put(R.id.mbDelQuestion, 3);
    sViewsWithIds.put(R.id.mbNextQuestion, 4);
  }

  public FragmentWrongTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: index 0 for the root plus the four ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentWrongTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed; the superclass takes the buttons in
    // a different order than their slots (delete is 3, next is 4, previous is 2).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[2]
        , (StateLayout) bindings[1]
        );
    // Clears the root's lookup tag before setRootTag marks the root as owned by this binding.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined, standing for a full rebind.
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
    // Returns true for every variable id without storing anything, since the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; with no variables there are no view values to push.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
