/*
 * Declares typed references to the nine views of the activity_all_examination_calendar layout,
 * along with static factories that produce them. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout id, and the result
 * is cast to this type. The object that comes back is therefore one of the concrete subclasses,
 * which fill these fields in their constructors. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.prinevo.tablet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.prinevo.tablet.home.R;

public abstract class ActivityAllExaminationCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout llBigSpecialty;
    @NonNull
    public final LinearLayout llSmallSpecialty;
    @NonNull
    public final LinearLayout llSpecialtyParent;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StateLayout slParent;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBigSpecialty;
    @NonNull
    public final TextView tvSmallSpecialty;

    /**
     * Receives views the subclass has already located. The int goes unchanged to ViewDataBinding
     * as the number of observed local fields, and every subclass shown passes 0.
     */
    protected ActivityAllExaminationCalendarBinding(Object obj, View view, int i, ImageView ivBg, LinearLayout llBigSpecialty, LinearLayout llSmallSpecialty, LinearLayout llSpecialtyParent, RecyclerView rv, StateLayout slParent, TitleBar titleBar, TextView tvBigSpecialty, TextView tvSmallSpecialty) {
        super(obj, view, i);
        this.ivBg = ivBg;
        this.llBigSpecialty = llBigSpecialty;
        this.llSmallSpecialty = llSmallSpecialty;
        this.llSpecialtyParent = llSpecialtyParent;
        this.rv = rv;
        this.slParent = slParent;
        this.titleBar = titleBar;
        this.tvBigSpecialty = tvBigSpecialty;
        this.tvSmallSpecialty = tvSmallSpecialty;
    }

    /**
     * Wraps a root that is already inflated. The view must come from
     * activity_all_examination_calendar, or the result will not be of this binding type.
     */
    public static ActivityAllExaminationCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllExaminationCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag for the inflater. When z is false, viewGroup still
        // supplies layout parameters but does not receive the root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllExaminationCalendarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityAllExaminationCalendarBinding) ViewDataBinding.bind(obj, view, R.layout.activity_all_examination_calendar);
    }

    @Deprecated
    public static ActivityAllExaminationCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityAllExaminationCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_all_examination_calendar, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityAllExaminationCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllExaminationCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and no attach, so the caller must add the returned root to a container
        // itself.
        return (ActivityAllExaminationCalendarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_all_examination_calendar, null, false, obj);
    }
}
