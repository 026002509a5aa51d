/*
 * Butter Knife binding for GbDesActivity. The constructor looks up each annotated view in a root
 * view and stores it in the matching activity field. unbind clears those fields again. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.bellanix.zs.shop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

public class GbDesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind, which is how a second unbind is detected.
     */
    private GbDesActivity target;

    @UiThread
    public GbDesActivity_ViewBinding(GbDesActivity target) {
        // The decor view contains the whole window, so every view in the activity layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GbDesActivity_ViewBinding(GbDesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'share'", ImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.tv_gb_name, "field 'goodName'", TextView.class);
        target.goodDes = Utils.findRequiredViewAsType(source, R.id.tv_gb_chapter, "field 'goodDes'", TextView.class);
        target.goodDisprice = Utils.findRequiredViewAsType(source, R.id.tv_gb_des, "field 'goodDisprice'", TextView.class);
        target.goodOprice = Utils.findRequiredViewAsType(source, R.id.tv_gdes_oprice, "field 'goodOprice'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
        target.leader = Utils.findRequiredViewAsType(source, R.id.tv_gbdes_people, "field 'leader'", TextView.class);
        target.leaderDes = Utils.findRequiredViewAsType(source, R.id.tv_des_des, "field 'leaderDes'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gb_peoples, "field 'recyclerView'", RecyclerView.class);
        target.gbstate = Utils.findRequiredViewAsType(source, R.id.tv_gbing_state, "field 'gbstate'", TextView.class);
        target.gbtime = Utils.findRequiredViewAsType(source, R.id.tv_gbing_time, "field 'gbtime'", CountdownTextViewHs.class);
        target.addGb = Utils.findRequiredViewAsType(source, R.id.tv_add_other, "field 'addGb'", TextView.class);
        target.lookGb = Utils.findRequiredViewAsType(source, R.id.tv_look_mygb, "field 'lookGb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GbDesActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above catches any later call.
        this.target = null;

        // Nulling each field drops the activity's hold on its views after unbinding.
        target.titleName = null;
        target.share = null;
        target.goodName = null;
        target.goodDes = null;
        target.goodDisprice = null;
        target.goodOprice = null;
        target.icon = null;
        target.leader = null;
        target.leaderDes = null;
        target.recyclerView = null;
        target.gbstate = null;
        target.gbtime = null;
        target.addGb = null;
        target.lookGb = null;
    }
}
