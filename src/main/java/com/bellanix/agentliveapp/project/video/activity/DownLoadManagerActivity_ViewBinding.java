/*
 * Binds DownLoadManagerActivity's list, title, available-space label and right title text to views
 * in its layout. Taps on the left title image go to the activity's no-argument onViewClicked.
 * unbind may run only once; it nulls those fields and detaches the listener.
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

public class DownLoadManagerActivity_ViewBinding implements Unbinder {
  private DownLoadManagerActivity target;

  /**
   * Kept only for unbind; img_title_left has no matching field on the activity.
   */
  private View imgTitleLeftView;

  @UiThread
  public DownLoadManagerActivity_ViewBinding(DownLoadManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadManagerActivity_ViewBinding(final DownLoadManagerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a mismatched type throws, naming the field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.tvAvailableSpace = Utils.findRequiredViewAsType(source, R.id.tv_available_space, "field 'tvAvailableSpace'", TextView.class);
    target.titleTvRight = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_title_left, "method 'onViewClicked'");
    imgTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadManagerActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.titleTxt = null;
    target.tvAvailableSpace = null;
    target.titleTvRight = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;
  }
}
