/*
 * Base binding type for the activity_pre layout. It exposes a MaterialButton, an ImageView and a
 * LinearLayout as public fields and offers static factories that either inflate the layout or bind
 * an existing view. Each factory passes in either the default DataBindingComponent or a
 * caller-supplied one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prinevo.tablet.common.R;

public abstract class ActivityPreBinding extends ViewDataBinding {

    public final MaterialButton btnSkip;
    public final ImageView ivBg;
    public final LinearLayout llPreParent;

    /**
     * The _localFieldCount argument is forwarded to ViewDataBinding; the Impl subclass passes 0
     * because it observes no fields.
     */
    protected ActivityPreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSkip, ImageView ivBg, LinearLayout llPreParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.ivBg = ivBg;
        this.llPreParent = llPreParent;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overload with a component
     * argument does the actual inflation.
     */
    @NonNull
    public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreBinding>inflateInternal(inflater, R.layout.activity_pre, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreBinding>inflateInternal(inflater, R.layout.activity_pre, null, false, component);
    }

    public static ActivityPreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_pre layout; the cast assumes the returned binding
     * is of this type.
     */
    @Deprecated
    public static ActivityPreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreBinding) bind(component, view, R.layout.activity_pre);
    }
}
