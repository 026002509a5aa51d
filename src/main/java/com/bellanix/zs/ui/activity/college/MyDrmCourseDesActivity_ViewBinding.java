/*
 * Looks up MyDrmCourseDesActivity's video player, placeholder image, title, course list and
 * no-data text under a root view and stores them in its fields. No click handlers are wired, so
 * unbind only has to null those five fields.
 */
package com.bellanix.zs.ui.activity.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.player.SampleVideo;

public class MyDrmCourseDesActivity_ViewBinding implements Unbinder {
  private MyDrmCourseDesActivity target;

  @UiThread
  public MyDrmCourseDesActivity_ViewBinding(MyDrmCourseDesActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDrmCourseDesActivity_ViewBinding(MyDrmCourseDesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; for example,
    // playerSurfaceView must be a SampleVideo.
    target.player = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'player'", SampleVideo.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.iv_holder, "field 'holder'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDrmCourseDesActivity target = this.target;
    // unbind may run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.holder = null;
    target.title = null;
    target.rvCourse = null;
    target.tvNoData = null;
  }
}
