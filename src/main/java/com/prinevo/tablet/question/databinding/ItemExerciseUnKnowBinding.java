/*
 * Base binding type for the item_exercise_un_know layout. It holds no view fields and only offers
 * static factories that inflate the layout or attach to an existing view, with the concrete class
 * chosen by the binding framework.
 */
package com.prinevo.tablet.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.R;

public abstract class ItemExerciseUnKnowBinding extends ViewDataBinding {
    protected ItemExerciseUnKnowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Inflates the layout into parent and attaches it only when attachToParent is true; component
     * is passed to the framework.
     */
    @NonNull
    @Deprecated
    public static ItemExerciseUnKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemExerciseUnKnowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_un_know, parent, attachToParent, component);
    }
    @NonNull
    public static ItemExerciseUnKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component, with no parent, and does not attach.
     */
    @NonNull
    public static ItemExerciseUnKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExerciseUnKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExerciseUnKnowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_un_know, null, false, component);
    }
    @NonNull
    public static ItemExerciseUnKnowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExerciseUnKnowBinding bind(@NonNull View view, @Nullable Object component) {
            return (ItemExerciseUnKnowBinding)bind(component, view, R.layout.item_exercise_un_know);
    }
}
