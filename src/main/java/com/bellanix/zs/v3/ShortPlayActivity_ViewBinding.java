/*
 * Binds the three annotated views of ShortPlayActivity by id and clears them again on unbind.
 */
package com.bellanix.zs.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortPlayActivity_ViewBinding implements Unbinder {
  private ShortPlayActivity target;

  @UiThread
  public ShortPlayActivity_ViewBinding(ShortPlayActivity target) {
    // Looks the views up under the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortPlayActivity_ViewBinding(ShortPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and names the field
    // in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_like_back, "field 'back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortPlayActivity target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.refreshLayout = null;
    target.videoList = null;
  }
}
