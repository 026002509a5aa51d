/*
 * Binds a public-live list item's seven views into its view holder: teacher avatar, title,
 * teacher, time, live-status text and icon, and the order area. unbind nulls them again. This
 * binding installs no click listeners.
 */
package com.bellanix.agentliveapp.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment$HomePublicLiveAdapter$HomePublicLiveViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomePublicLiveAdapter.HomePublicLiveViewHolder target;

  @UiThread
  public HomeFragment$HomePublicLiveAdapter$HomePublicLiveViewHolder_ViewBinding(HomeFragment.HomePublicLiveAdapter.HomePublicLiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view's class does not match the field. The
    // avatar must be a CircleImageView.
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HomePublicLiveAdapter.HomePublicLiveViewHolder target = this.target;
    // Unbinding twice throws. Clearing target before the fields makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its item views without keeping them
    // reachable.
    target.ivTeacherHead = null;
    target.title = null;
    target.teacher = null;
    target.time = null;
    target.tvLiveStatus = null;
    target.ivLiveStatus = null;
    target.llOrder = null;
  }
}
