/*
 * Connects the two title-bar views of BoutiqueDesActivity to its fields by id, and clears them
 * again when unbinding. The one-argument constructor searches the activity window's decor view, so
 * the content view must already be set.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class BoutiqueDesActivity_ViewBinding implements Unbinder {
  private BoutiqueDesActivity target;

  @UiThread
  public BoutiqueDesActivity_ViewBinding(BoutiqueDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueDesActivity_ViewBinding(BoutiqueDesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails and names the quoted field when the id is absent or the view
    // has a different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'back'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueDesActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
  }
}
