/*
 * Binds MorePublicLiveActivity's left title text, title and list views to its layout, and sends
 * taps on the back icon to the activity's no-argument onViewClicked. unbind may be called once; it
 * nulls the three fields and detaches the listener so the view no longer holds the activity.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class MorePublicLiveActivity_ViewBinding implements Unbinder {
  private MorePublicLiveActivity target;

  /**
   * Kept only so unbind can clear its listener; title_iv_left has no field on the activity.
   */
  private View titleIvLeftView;

  @UiThread
  public MorePublicLiveActivity_ViewBinding(MorePublicLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePublicLiveActivity_ViewBinding(final MorePublicLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView or RecyclerView as
    // declared.
    target.titleTvLeft = Utils.findRequiredViewAsType(source, R.id.title_tv_left, "field 'titleTvLeft'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePublicLiveActivity target = this.target;
    // target being null means bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvLeft = null;
    target.titleTxt = null;
    target.rvContent = null;

    // The listener captures target; removing it ends that reference.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
