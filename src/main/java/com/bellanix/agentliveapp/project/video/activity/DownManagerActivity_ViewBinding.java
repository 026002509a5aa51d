/*
 * Binds DownManagerActivity's title text and list views, and wires the left title image to the
 * activity's no-argument onViewClicked. The constructors look views up from the decor view or from
 * a given root. unbind may run only once and reverses both steps.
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

public class DownManagerActivity_ViewBinding implements Unbinder {
  private DownManagerActivity target;

  private View imgTitleLeftView;

  @UiThread
  public DownManagerActivity_ViewBinding(DownManagerActivity target) {
    // The search root is the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownManagerActivity_ViewBinding(final DownManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Found only to attach the click; the activity keeps no field for this image.
    view = Utils.findRequiredView(source, R.id.img_title_left, "method 'onViewClicked'");
    imgTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the handler cannot tell click sources apart; this image is its
        // only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownManagerActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.rvContent = null;

    imgTitleLeftView.setOnClickListener(null);
    imgTitleLeftView = null;
  }
}
