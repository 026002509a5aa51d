/*
 * Binds MyClassDetailActivity's title icons, cover image, TabLayout, ViewPager and Toolbar to its
 * layout. Both title icons also route taps to the activity's onViewClicked(View), which gets the
 * tapped view as its argument. The binding keeps the two icon views so unbind can remove their
 * listeners after nulling every bound field. unbind may run only once.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class MyClassDetailActivity_ViewBinding implements Unbinder {
  private MyClassDetailActivity target;

  /**
   * Refers to the same view as target.titleIvLeft, but this copy survives the field being nulled
   * so unbind can still reach the listener.
   */
  private View titleIvLeftView;

  private View titleIvRightView;

  @UiThread
  public MyClassDetailActivity_ViewBinding(MyClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassDetailActivity_ViewBinding(final MyClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // The left icon is both a field and a click source, so it is found once as View and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "field 'titleIvLeft' and method 'onViewClicked'");
    target.titleIvLeft = Utils.castView(view, R.id.title_iv_left, "field 'titleIvLeft'", ImageView.class);
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cover is bound for display only; it gets no listener.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // Same pattern as the left icon; both icons share one handler and are told apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'titleIvRight' and method 'onViewClicked'");
    target.titleIvRight = Utils.castView(view, R.id.title_iv_right, "field 'titleIvRight'", ImageView.class);
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups: a missing id or wrong type throws with the field's name in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassDetailActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIvLeft = null;
    target.cover = null;
    target.titleIvRight = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.toolbar = null;

    // Clears the listeners through the held views, since the activity's own icon fields were
    // nulled above.
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
  }
}
