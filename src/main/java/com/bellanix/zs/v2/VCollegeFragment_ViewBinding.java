/*
 * Fills the list and refresh-layout fields of VCollegeFragment from a given root view and clears
 * them again. Only the two-argument constructor exists here, so the caller supplies the fragment's
 * root. unbind nulls both fields. A second unbind call throws IllegalStateException because target
 * is cleared first.
 */
package com.bellanix.zs.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VCollegeFragment_ViewBinding implements Unbinder {
  private VCollegeFragment target;

  @UiThread
  public VCollegeFragment_ViewBinding(VCollegeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source.
    target.recommend = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'recommend'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend = null;
    target.refreshLayout = null;
  }
}
