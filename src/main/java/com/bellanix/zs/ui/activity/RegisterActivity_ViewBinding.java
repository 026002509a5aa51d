/*
 * Binds RegisterActivity's views and click handlers to a view tree, then releases them in unbind.
 * The constructor looks up each required view under source and assigns it to the activity's field.
 * Five clickable views each get a debouncing listener that forwards the click to registerClick,
 * and those views are kept in fields so unbind can detach them later. unbind clears target first,
 * then nulls the activity's fields and removes the listeners, and it throws if called a second
 * time.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.view.CountdownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect and reject a second
     * call.
     */
    private RegisterActivity target;

    /**
     * These five views are kept only so unbind can remove their listeners; views bound without a
     * click handler get no field here.
     */
    private View view7f0905e7;
    private View view7f0905e6;
    private View view7f0905e9;
    private View view7f090560;
    private View view7f0905eb;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches from the window's decor view, so every view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted description appears in that error.
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'phone'", EditText.class);
        target.downtime = Utils.findRequiredViewAsType(source, R.id.tv_downtime, "field 'downtime'", CountdownTextView.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_register_input_code, "field 'inputCode'", EditText.class);
        target.pw = Utils.findRequiredViewAsType(source, R.id.et_register_input_pw, "field 'pw'", EditText.class);
        // One lookup serves both the submit field and its click handler, so the same view is cast,
        // stored for unbinding and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_register_create_count, "field 'submit' and method 'registerClick'");
        target.submit = Utils.castView(view, R.id.tv_register_create_count, "field 'submit'", TextView.class);
        view7f0905e7 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap reaches registerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this constructor calls the same registerClick, which has to
                // tell the buttons apart by the clicked view.
                target.registerClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'getCode' and method 'registerClick'");
        target.getCode = Utils.castView(view, R.id.tv_register_code, "field 'getCode'", TextView.class);
        view7f0905e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
        target.yhxy = Utils.findRequiredViewAsType(source, R.id.cb_yhxy, "field 'yhxy'", CheckBox.class);
        target.yszc = Utils.findRequiredViewAsType(source, R.id.cb_yszc, "field 'yszc'", CheckBox.class);
        // This view only gets a click handler; no activity field is assigned, so unbind has no
        // field to clear for it.
        view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'registerClick'");
        view7f0905e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login__heiback, "method 'registerClick'");
        view7f090560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_yszc, "method 'registerClick'");
        view7f0905eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.registerClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even a partial failure below leaves the binding marked
        // as released.
        this.target = null;

        target.phone = null;
        target.downtime = null;
        target.inputCode = null;
        target.pw = null;
        target.submit = null;
        target.getCode = null;
        target.yhxy = null;
        target.yszc = null;

        // Each listener captures target, so removing listeners drops the views' references to the
        // activity.
        view7f0905e7.setOnClickListener(null);
        view7f0905e7 = null;
        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;
        view7f0905e9.setOnClickListener(null);
        view7f0905e9 = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
        view7f0905eb.setOnClickListener(null);
        view7f0905eb = null;
    }
}
