/*
 * Looks up the view with id playerSurfaceView, in the activity's decor view or a given source
 * view, and assigns it to the activity's player field, failing if it is absent or not a
 * SampleVideo. unbind clears both that field and the stored target, so a second unbind throws.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.player.SampleVideo;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'player'", SampleVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
  }
}
