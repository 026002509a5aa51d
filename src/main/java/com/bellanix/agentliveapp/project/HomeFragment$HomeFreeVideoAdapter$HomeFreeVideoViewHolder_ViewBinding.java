/*
 * Binds a free-video list item's cover, title and visit-count views into its ButterKnife view
 * holder and clears them on unbind.
 */
package com.bellanix.agentliveapp.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class HomeFragment$HomeFreeVideoAdapter$HomeFreeVideoViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeFreeVideoAdapter.HomeFreeVideoViewHolder target;

  @UiThread
  public HomeFragment$HomeFreeVideoAdapter$HomeFreeVideoViewHolder_ViewBinding(HomeFragment.HomeFreeVideoAdapter.HomeFreeVideoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the item layout or the view has
    // another type, so the layout and the holder fields must stay in step.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.freevideoVisitnum = Utils.findRequiredViewAsType(source, R.id.freevideo_visitnum, "field 'freevideoVisitnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HomeFreeVideoAdapter.HomeFreeVideoViewHolder target = this.target;
    // A second unbind fails here. target is cleared first, so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.freevideoVisitnum = null;
  }
}
