/*
 * Base binding type for the activity_protocol layout. It exposes only the LinearLayout llParent
 * and provides static inflate and bind factories. They use either the default DataBindingComponent
 * or a supplied one.
 */
package com.prinevo.tablet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.common.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;

    /**
     * llParent is handed in by the Impl constructor from the view array that mapBindings built.
     */
    protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
    }

    /**
     * Delegates to the deprecated overload with the default component, and that overload performs
     * the inflation.
     */
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root is not attached to any
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
    }

    public static ActivityProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view whose layout is activity_protocol; the result is cast to this type.
     */
    @Deprecated
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProtocolBinding) bind(component, view, R.layout.activity_protocol);
    }
}
