/*
 * Base binding type for the item_new_chapter layout. It exposes ten chapter-row views, including
 * the title and description texts, the open/close control, the side and indicator views, and the
 * llParent root, as public final fields. Static factories inflate the layout or bind an existing
 * view and return the framework-chosen subclass, which fills these fields through the protected
 * constructor.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.R;

public abstract class ItemNewChapterBinding extends ViewDataBinding {
    @NonNull
    public final View btmIndicator;
    @NonNull
    public final View leftView;
    /**
     * Container for tvOpenAndClose.
     */
    @NonNull
    public final LinearLayout llOpenAndClose;
    /**
     * Root view of the layout, filled from binding slot 0.
     */
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final View rightView;
    @NonNull
    public final View topIndicator;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvNotHaveNextLevelIndicator;
    @NonNull
    public final TextView tvOpenAndClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * Subclasses pass the mapped views here, together with the count of observed fields for the
     * base class.
     */
    protected ItemNewChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btmIndicator, View leftView, LinearLayout llOpenAndClose, LinearLayout llParent,
        View rightView, View topIndicator, TextView tvDes, TextView tvNotHaveNextLevelIndicator,
        TextView tvOpenAndClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmIndicator = btmIndicator;
        this.leftView = leftView;
        this.llOpenAndClose = llOpenAndClose;
        this.llParent = llParent;
        this.rightView = rightView;
        this.topIndicator = topIndicator;
        this.tvDes = tvDes;
        this.tvNotHaveNextLevelIndicator = tvNotHaveNextLevelIndicator;
        this.tvOpenAndClose = tvOpenAndClose;
        this.tvTitle = tvTitle;
    }
    @NonNull
    @Deprecated
    public static ItemNewChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemNewChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_chapter, parent, attachToParent, component);
    }
    @NonNull
    public static ItemNewChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_chapter, null, false, component);
    }
    @NonNull
    public static ItemNewChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewChapterBinding bind(@NonNull View view, @Nullable Object component) {
            return (ItemNewChapterBinding)bind(component, view, R.layout.item_new_chapter);
    }
}
