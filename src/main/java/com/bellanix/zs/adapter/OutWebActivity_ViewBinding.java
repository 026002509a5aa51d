/*
 * Binds OutWebActivity's out field to the WebView with id web_out and clears it again; the
 * one-argument constructor searches from the window's decor view.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class OutWebActivity_ViewBinding implements Unbinder {
  private OutWebActivity target;

  @UiThread
  public OutWebActivity_ViewBinding(OutWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWebActivity_ViewBinding(OutWebActivity target, View source) {
    this.target = target;

    // Throws, naming field 'out', if the view is missing or is not a WebView.
    target.out = Utils.findRequiredViewAsType(source, R.id.web_out, "field 'out'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWebActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
  }
}
