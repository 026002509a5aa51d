/*
 * Binds the web view and empty-text view of LiveInroFragment from a given root view, and clears
 * them again on unbind. A missing id or a view of the wrong type fails at binding time with a
 * message naming the field.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.AdvancedWebView;

public class LiveInroFragment_ViewBinding implements Unbinder {
  private LiveInroFragment target;

  @UiThread
  public LiveInroFragment_ViewBinding(LiveInroFragment target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", AdvancedWebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInroFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.tvEmpty = null;
  }
}
