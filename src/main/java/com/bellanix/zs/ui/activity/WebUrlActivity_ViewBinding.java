/*
 * Binds WebUrlActivity's WebView, title text and back view, and sends back-view clicks to
 * onViewClicked. unbind reverses this: it nulls the three fields and removes the one listener it
 * kept a reference to.
 */
package com.bellanix.zs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  private WebUrlActivity target;

  private View view2131296727;

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // The decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The back view is needed both as the ivTitleBack field and as the click target. It is looked
    // up once and cast to FrameLayout, which throws if the layout holds a view of another type
    // there.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", FrameLayout.class);
    view2131296727 = view;
    // Taps are debounced before finish is reached through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitleName = null;
    target.ivTitleBack = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
  }
}
