/*
 * Links the activity's three view fields to views found by ID in its layout, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. Binding fails if any
 * ID is missing or points to a view of the wrong type, and unbind may run only once.
 */
package com.bellanix.zs.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.ProgressLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AllShortVideoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private AllShortVideoActivity target;

    @UiThread
    public AllShortVideoActivity_ViewBinding(AllShortVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllShortVideoActivity_ViewBinding(AllShortVideoActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_free_content, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progressLayout'", ProgressLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllShortVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes a second unbind throw instead of quietly
        // running again.
        this.target = null;

        // Nulls the fields so the activity no longer refers to the bound views.
        target.recyclerView = null;
        target.title = null;
        target.progressLayout = null;
    }
}
