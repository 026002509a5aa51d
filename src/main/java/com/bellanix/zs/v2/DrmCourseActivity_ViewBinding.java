/*
 * Binds the views of DrmCourseActivity's layout to its fields and clears them again. The
 * one-argument constructor passes the activity window's decor view as the search root to the
 * two-argument one, which fills six fields; unbind nulls the same six fields and works only once
 * per binding.
 */
package com.bellanix.zs.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;
import com.bellanix.zs.widget.player.SampleVideo;

public class DrmCourseActivity_ViewBinding implements Unbinder {
  private DrmCourseActivity target;

  @UiThread
  public DrmCourseActivity_ViewBinding(DrmCourseActivity target) {
    // The decor view is the window's root, so every view in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrmCourseActivity_ViewBinding(DrmCourseActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the constructor
    // throw instead of leaving a field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.st_course, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover_drm_class, "field 'cover'", ImageView.class);
    target.buyCourse = Utils.findRequiredViewAsType(source, R.id.tv_course_buy, "field 'buyCourse'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'player'", SampleVideo.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrmCourseActivity target = this.target;
    // target is read and nulled before the fields are cleared, so a second unbind call throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
    target.cover = null;
    target.buyCourse = null;
    target.player = null;
    target.title = null;
  }
}
