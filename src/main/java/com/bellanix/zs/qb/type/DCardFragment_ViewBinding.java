/*
 * Connects DCardFragment's annotated fields to views found in the inflated layout, and routes
 * resolve-button clicks to lookResolve through a debouncing listener. unbind clears all of it and
 * may run only once.
 */
package com.bellanix.zs.qb.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class DCardFragment_ViewBinding implements Unbinder {
    private DCardFragment target;

    /**
     * Kept so unbind can detach the click listener from the resolve button.
     */
    private View view2131297380;

    /**
     * Each lookup throws if the view is missing or has the wrong type, so the layout must contain
     * all four ids.
     */
    @UiThread
    public DCardFragment_ViewBinding(final DCardFragment target, View source) {
        this.target = target;

        View view;
        target.des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'des'", TextView.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.rv_question_option, "field 'question'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_answer_card_resolve, "field 'submit' and method 'lookResolve'");
        target.submit = Utils.castView(view, R.id.tv_answer_card_resolve, "field 'submit'", TextView.class);
        view2131297380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookResolve();
            }
        });
        target.pic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DCardFragment target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.des = null;
        target.question = null;
        target.submit = null;
        target.pic = null;

        // Removing the listener drops the anonymous listener's reference to target.
        view2131297380.setOnClickListener(null);
        view2131297380 = null;
    }
}
