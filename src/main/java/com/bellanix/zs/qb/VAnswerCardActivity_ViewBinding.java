/*
 * Connects a VAnswerCardActivity to the views of its layout. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. It also wires four
 * clickable views so that a tap is forwarded to the activity's acClick. It keeps its own
 * references to those four views so that unbind can later detach their listeners. unbind works
 * once; a second call throws.
 */
package com.bellanix.zs.qb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

public class VAnswerCardActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null also marks the bindings as already
     * cleared.
     */
    private VAnswerCardActivity target;

    /**
     * Views whose click listeners this binding installed, kept so unbind can remove those
     * listeners. Only the handin view is also stored on the activity; the other three are held
     * only here.
     */
    private View view7f09046a;
    private View view7f090463;
    private View view7f090460;
    private View view7f090462;

    @UiThread
    public VAnswerCardActivity_ViewBinding(VAnswerCardActivity target) {
        // Looks views up in the whole window hierarchy, so the activity's content view must
        // already be inflated or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VAnswerCardActivity_ViewBinding(final VAnswerCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is missing from source or the
        // view has another type, so a layout change fails here at bind time.
        target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.cdtime, "field 'countdownTextView'", CountdownTextViewHs.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_ac, "field 'viewPager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.tv_question_current, "field 'current'", TextView.class);
        target.askTotal = Utils.findRequiredViewAsType(source, R.id.tv_question_total, "field 'askTotal'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'type'", TextView.class);
        // The handin view is fetched once as a plain View and then cast, because it serves both as
        // an activity field and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_answer_handin, "field 'handin' and method 'acClick'");
        target.handin = Utils.castView(view, R.id.tv_answer_handin, "field 'handin'", FrameLayout.class);
        view7f09046a = view;
        // DebouncingOnClickListener ignores a repeat click posted before the previous one is
        // handled, so a double tap calls acClick once. Each listener passes the tapped view, so
        // acClick can tell the four targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acClick(p0);
            }
        });
        target.collect = Utils.findRequiredViewAsType(source, R.id.iv_card_collect, "field 'collect'", ImageView.class);
        target.llMsc = Utils.findRequiredViewAsType(source, R.id.ll_msc, "field 'llMsc'", LinearLayout.class);
        target.ivMscState = Utils.findRequiredViewAsType(source, R.id.iv_msc_state, "field 'ivMscState'", ImageView.class);
        target.tvMscStart = Utils.findRequiredViewAsType(source, R.id.tv_msc_start, "field 'tvMscStart'", TextView.class);
        target.tvMscEnd = Utils.findRequiredViewAsType(source, R.id.tv_msc_end, "field 'tvMscEnd'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        // The previous, card and next views are click targets only and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_answer_card_pre, "method 'acClick'");
        view7f090463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_card_card, "method 'acClick'");
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer_card_next, "method 'acClick'");
        view7f090462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target and then clears it before doing anything else, so a second unbind hits the
        // null check and throws instead of clearing twice.
        VAnswerCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this binding set on the activity, so the activity no longer holds the
        // views.
        target.countdownTextView = null;
        target.viewPager = null;
        target.progressBar = null;
        target.current = null;
        target.askTotal = null;
        target.type = null;
        target.handin = null;
        target.collect = null;
        target.llMsc = null;
        target.ivMscState = null;
        target.tvMscStart = null;
        target.tvMscEnd = null;
        target.progressBar2 = null;
        target.tvCountDown = null;

        // Removes each listener, which captures target, before dropping the view reference, so the
        // views stop calling into the activity.
        view7f09046a.setOnClickListener(null);
        view7f09046a = null;
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
        view7f090462.setOnClickListener(null);
        view7f090462 = null;
    }
}
