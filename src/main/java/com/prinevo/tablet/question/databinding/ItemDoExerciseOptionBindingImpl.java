/*
 * Concrete binding that draws one answer option from a QuestionBankModel.Answer. setBean marks the
 * bean dirty and requests a rebind, and the bean's two ObservableField values, text colour and
 * background resource id, are watched through observer slots 0 and 1. executeBindings snapshots
 * and clears four dirty bits, reads only the values whose bits are set, and then applies the
 * option text, the text colour of an untagged text view and the background drawable of tvBgOption.
 * A field change raises only its own bit, so only the view that depends on it is updated.
 */
package com.prinevo.tablet.question.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinevo.tablet.common.bean.QuestionBankModel;
import com.prinevo.tablet.common.widget.MySpannableTextView;
import com.prinevo.tablet.question.BR;
import com.prinevo.tablet.question.R;
import com.zjy.xbase.utils.ResourceUtils;

public class ItemDoExerciseOptionBindingImpl extends ItemDoExerciseOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and image have ids; slots 1 and 2 (tvBgOption and the option text view) and
    // slot 0 (the root) are found through their binding tags instead.
    sViewsWithIds.put(R.id.tvOptionTitle, 3);
    sViewsWithIds.put(R.id.ivOptionImg, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemDoExerciseOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots, indices 0 to 4, one for each view used by the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDoExerciseOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 2 reserves one observer slot each for OptionTextColor (0) and
    // OptionBgResId (1).
    super(bindingComponent, root, 2
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (MySpannableTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags used during lookup so they do not stay on the views after binding.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvBgOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets only 0x8, but every mask in executeBindings includes that bit, so a
        // full pass refreshes the text, colour and background.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false so the caller knows the variable
        // was not set.
        if (BR.bean == variableId) {
            setBean((QuestionBankModel.Answer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable QuestionBankModel.Answer bean) {
    this.mBean = bean;
    synchronized(this) {
        // 0x4 marks the bean itself as replaced, which dirties all three view updates just as a
        // full invalidate does.
        mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of the bean property before scheduling the rebind that will read the new
    // answer.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the text
    // colour field and 1 is the background id field.
    switch (localFieldId) {
        case 0 :
            return onChangeBeanOptionTextColor((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeBeanOptionBgResId((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBeanOptionTextColor(ObservableField<Integer> BeanOptionTextColor, int fieldId) {
    // Only a whole-value change (BR._all) dirties the colour; other field ids are ignored and
    // return false so no rebind follows.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeBeanOptionBgResId(ObservableField<Integer> BeanOptionBgResId, int fieldId) {
    // Same rule as the colour handler, but it raises bit 0x2 so that only the background is
    // refreshed.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so changes arriving while the views are
        // updated set fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    QuestionBankModel.Answer bean = mBean;
    int beanOptionTextColorGet = 0;
    Drawable beanOptionBgResIdDrawable = null;
    String beanOptions = null;

    // 0xf covers all four bits; with none set, nothing is read or written.
    if ((dirtyFlags & 0xfL) != 0) {
        // The text depends on the bean (0x4) or a full rebind (0x8); a null bean leaves
        // beanOptions null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bean != null) {
                // read bean.options
                beanOptions = bean.getOptions();
            }
        }
        // 0xd adds the colour field's own bit 0x1; for example, a colour change alone gives flags
        // 0x1, and 0x1 & 0xd is nonzero, so the colour is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> beanOptionTextColor = null;
            if (bean != null) {
                // read bean.OptionTextColor
                beanOptionTextColor = bean.getOptionTextColor();
            }
            // Points observer slot 0 at the current bean's field, so a field left over from a
            // previous bean no longer triggers updates; a null field leaves the slot without a
            // field.
            updateRegistration(0, beanOptionTextColor);
            // safeUnbox turns a missing bean, field or value into 0, which as a colour int is
            // fully transparent.
            beanOptionTextColorGet = ViewDataBinding.safeUnbox(beanOptionTextColor != null ? beanOptionTextColor.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> beanOptionBgResId = null;
            if (bean != null) {
                // read bean.OptionBgResId
                beanOptionBgResId = bean.getOptionBgResId();
            }
            // Re-registers slot 1 in the same way for the background id field.
            updateRegistration(1, beanOptionBgResId);
            // resolve the background resource id to a drawable
            beanOptionBgResIdDrawable = ResourceUtils.getDrawable(ViewDataBinding.safeUnbox(beanOptionBgResId != null ? beanOptionBgResId.get() : null));
        }
    }
    // The views are written only after every value has been read, each under the same mask that
    // controlled its read.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, beanOptions);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView2.setTextColor(beanOptionTextColorGet);
    }
    // Example: flags 0x2 (background only) give 0x2 & 0xc = 0 and 0x2 & 0xd = 0 but 0x2 & 0xe =
    // 0x2, so only tvBgOption changes.
    if ((dirtyFlags & 0xeL) != 0) {
        ViewBindingAdapter.setBackground(this.tvBgOption, beanOptionBgResIdDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean.OptionTextColor
      flag 1 (0x2L): bean.OptionBgResId
      flag 2 (0x4L): bean
      flag 3 (0x8L): null
    flag mapping end*/
}
