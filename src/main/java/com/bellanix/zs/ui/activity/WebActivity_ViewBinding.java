/*
 * Binds WebActivity's views and clicks through ButterKnife's Unbinder contract. The constructor
 * finds each required view under a root view and writes it into the activity's fields. It also
 * wires three views to the activity's webClick and keeps those three views. unbind later uses them
 * to detach the listeners. unbind may run only once: it clears every field it set and drops the
 * listeners.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296326;

  private View view2131296417;

  private View view2131296727;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The collect image is both a field and a click target, so it is found once as a plain View
    // and then cast. findRequiredView throws if the id is absent, and castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_artical_collect, "field 'collect' and method 'webClick'");
    target.collect = Utils.castView(view, R.id.iv_artical_collect, "field 'collect'", ImageView.class);
    view2131296326 = view;
    // ButterKnife's debouncing listener keeps rapid repeat taps from each reaching webClick; all
    // three click targets share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webClick(p0);
      }
    });
    target.topImg = Utils.findRequiredViewAsType(source, R.id.iv_artical_show_title, "field 'topImg'", ImageView.class);
    target.aTitle = Utils.findRequiredViewAsType(source, R.id.tv_artical_title, "field 'aTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_artical, "field 'webView'", WebView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_artical_time, "field 'time'", TextView.class);
    // Share and back are click-only: no field is set, and the view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_artical_share, "method 'webClick'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'webClick'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collect = null;
    target.topImg = null;
    target.aTitle = null;
    target.webView = null;
    target.time = null;

    // Removing the listeners lets go of the anonymous listeners, each of which holds the activity.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
  }
}
