/*
 * Assigns the activity's list, Next button and back icon from the views with matching IDs, and
 * nulls them on unbind. The short constructor searches the window's decor view. A missing view or
 * one of the wrong type makes binding fail, and a second unbind throws.
 */
package com.bellanix.zs.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class SelectSubActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private SelectSubActivity target;

    @UiThread
    public SelectSubActivity_ViewBinding(SelectSubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSubActivity_ViewBinding(SelectSubActivity target, View source) {
        this.target = target;

        target.select = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'select'", RecyclerView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.sub_next, "field 'next'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_select_sub_back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSubActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any later unbind call hit the exception above.
        this.target = null;

        target.select = null;
        target.next = null;
        target.back = null;
    }
}
