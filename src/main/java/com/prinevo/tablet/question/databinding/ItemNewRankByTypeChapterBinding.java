/*
 * Base binding type for the item_new_rank_by_type_chapter layout. It exposes eight views of a
 * chapter row, among them the title and description texts, an open/close FrameLayout with its
 * text, side and bottom indicator views, and the llParent container, as public final fields.
 * Static factories inflate the layout or bind an existing view and return the framework-chosen
 * subclass, which fills these fields.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.R;

public abstract class ItemNewRankByTypeChapterBinding extends ViewDataBinding {
    @NonNull
    public final View btmIndicator;
    /**
     * Unlike ItemNewChapterBinding, the open/close control here is a FrameLayout, and the row has
     * no topIndicator or rightView field.
     */
    @NonNull
    public final FrameLayout flOpenAndClose;
    @NonNull
    public final View leftView;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvNotHaveNextLevelIndicator;
    @NonNull
    public final TextView tvOpenAndClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * Subclasses pass the mapped views and their observed field count; every field is set once
     * here.
     */
    protected ItemNewRankByTypeChapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View btmIndicator, FrameLayout flOpenAndClose, View leftView,
        LinearLayout llParent, TextView tvDes, TextView tvNotHaveNextLevelIndicator,
        TextView tvOpenAndClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmIndicator = btmIndicator;
        this.flOpenAndClose = flOpenAndClose;
        this.leftView = leftView;
        this.llParent = llParent;
        this.tvDes = tvDes;
        this.tvNotHaveNextLevelIndicator = tvNotHaveNextLevelIndicator;
        this.tvOpenAndClose = tvOpenAndClose;
        this.tvTitle = tvTitle;
    }
    @NonNull
    @Deprecated
    public static ItemNewRankByTypeChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemNewRankByTypeChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_rank_by_type_chapter, parent, attachToParent, component);
    }
    @NonNull
    public static ItemNewRankByTypeChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewRankByTypeChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRankByTypeChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewRankByTypeChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_rank_by_type_chapter, null, false, component);
    }
    @NonNull
    public static ItemNewRankByTypeChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRankByTypeChapterBinding bind(@NonNull View view, @Nullable Object component) {
            return (ItemNewRankByTypeChapterBinding)bind(component, view, R.layout.item_new_rank_by_type_chapter);
    }
}
