/*
 * Connects HMallFragment's refresh layout and product list to views found by id, and nulls both on
 * unbind. unbind may run only once; a second call throws because target has already been cleared.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HMallFragment_ViewBinding implements Unbinder {
    private HMallFragment target;

    @UiThread
    public HMallFragment_ViewBinding(HMallFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mall_content, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HMallFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
