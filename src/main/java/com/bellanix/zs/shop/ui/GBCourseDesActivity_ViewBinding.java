/*
 * Connects GBCourseDesActivity to its layout for ButterKnife. The constructor looks up each view
 * by id, casts it and stores it in the activity's fields, then wires both buy buttons to gbClick
 * through debouncing listeners. unbind reverses this by clearing the fields and detaching the
 * listeners. It may run only once, because it nulls the target reference first.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;

public class GBCourseDesActivity_ViewBinding implements Unbinder {
    private GBCourseDesActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296855;
    private View view2131296849;

    @UiThread
    public GBCourseDesActivity_ViewBinding(GBCourseDesActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GBCourseDesActivity_ViewBinding(final GBCourseDesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.cover = Utils.findRequiredViewAsType(source, R.id.iv_gb_cover, "field 'cover'", ImageView.class);
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.tv_gbdes_title, "field 'cTitle'", TextView.class);
        target.major = Utils.findRequiredViewAsType(source, R.id.tv_major_gbdes, "field 'major'", TextView.class);
        target.teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher_gbdes, "field 'teacher'", TextView.class);
        target.titleSub = Utils.findRequiredViewAsType(source, R.id.tv_titlesub_gbdes, "field 'titleSub'", TextView.class);
        target.titleDes = Utils.findRequiredViewAsType(source, R.id.tv_count_gbdes, "field 'titleDes'", TextView.class);
        target.disprice = Utils.findRequiredViewAsType(source, R.id.tv_disprice_gbdes, "field 'disprice'", TextView.class);
        target.oprice = Utils.findRequiredViewAsType(source, R.id.tv_oprice_gbdes, "field 'oprice'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.tv_number_gbdes, "field 'number'", TextView.class);
        target.gb = Utils.findRequiredViewAsType(source, R.id.rv_gb, "field 'gb'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_gbdes, "field 'viewPager'", ViewPager.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_gbdes, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_gbdes_back, "field 'back'", ImageView.class);
        target.bottomdisprice = Utils.findRequiredViewAsType(source, R.id.tv_des_disprice, "field 'bottomdisprice'", TextView.class);
        target.bottomoprice = Utils.findRequiredViewAsType(source, R.id.tv_des_oprice, "field 'bottomoprice'", TextView.class);
        // The same gbClick handles both buttons, and it tells them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.ll_own_buy, "method 'gbClick'");
        view2131296855 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap opens payment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.gbClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_buy, "method 'gbClick'");
        view2131296849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.gbClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GBCourseDesActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.cover = null;
        target.cTitle = null;
        target.major = null;
        target.teacher = null;
        target.titleSub = null;
        target.titleDes = null;
        target.disprice = null;
        target.oprice = null;
        target.number = null;
        target.gb = null;
        target.viewPager = null;
        target.slidingTabLayout = null;
        target.back = null;
        target.bottomdisprice = null;
        target.bottomoprice = null;

        // Detaching the listeners releases the target reference their anonymous classes captured.
        view2131296855.setOnClickListener(null);
        view2131296855 = null;
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
    }
}
