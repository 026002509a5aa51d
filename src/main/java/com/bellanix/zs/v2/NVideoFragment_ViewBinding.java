/*
 * Binds NVideoFragment's four views from a given root view and clears them on unbind. There is
 * only a two-argument constructor, so the caller must supply the view that holds the fragment's
 * layout.
 */
package com.bellanix.zs.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NVideoFragment_ViewBinding implements Unbinder {
  private NVideoFragment target;

  @UiThread
  public NVideoFragment_ViewBinding(NVideoFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has another type, so that layout
    // must contain all four ids.
    target.progresslayout = Utils.findRequiredViewAsType(source, R.id.progresslayout, "field 'progresslayout'", ProgressLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", RecyclerView.class);
    target.pro = Utils.findRequiredViewAsType(source, R.id.change_root_pro, "field 'pro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NVideoFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progresslayout = null;
    target.refreshLayout = null;
    target.videoList = null;
    target.pro = null;
  }
}
