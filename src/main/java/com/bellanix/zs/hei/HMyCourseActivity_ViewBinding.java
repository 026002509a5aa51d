/*
 * Connects HMyCourseActivity's title, tab layout and pager to views found by id, and nulls them on
 * unbind. unbind may run only once; a second call throws.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class HMyCourseActivity_ViewBinding implements Unbinder {
    private HMyCourseActivity target;

    @UiThread
    public HMyCourseActivity_ViewBinding(HMyCourseActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HMyCourseActivity_ViewBinding(HMyCourseActivity target, View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'name'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HMyCourseActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.name = null;
        target.tab = null;
        target.pager = null;
    }
}
