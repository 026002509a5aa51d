/*
 * Connects HHomeFragment's annotated fields and its click method to views found by id in the
 * inflated layout. The constructor assigns the pager and tab strip and attaches a debouncing click
 * listener on the switch view that calls changePro. unbind nulls those fields and detaches the
 * listener. It may run only once; a second call throws.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class HHomeFragment_ViewBinding implements Unbinder {
    private HHomeFragment target;
    /**
     * Kept so unbind can remove the click listener from the switch view.
     */
    private View view2131296674;

    @UiThread
    public HHomeFragment_ViewBinding(final HHomeFragment target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.ask_viewpager, "field 'viewPager'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'tab'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_home_switch, "method 'changePro'");
        this.view2131296674 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so changePro does not run for each
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePro();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HHomeFragment target = this.target;
        // A second unbind finds target already null and fails instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.tab = null;
        // Detaching the listener stops the view from calling back into a fragment whose bindings
        // are cleared.
        this.view2131296674.setOnClickListener(null);
        this.view2131296674 = null;
    }
}
