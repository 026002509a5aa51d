/*
 * Binds the views and clicks of `VideoDetailActivity`. The constructor looks up each view by id
 * under the given root and stores it in the activity's fields. It attaches a debouncing click
 * listener to six views, and every listener forwards to `target.onViewClicked`. The views given
 * listeners are also held here so `unbind` can detach them. `unbind` may run once after binding:
 * it clears the activity's fields and the listeners, and a second call throws.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.expandview.ExpandableLinearLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * Held only so `unbind` can remove its click listener; the same holds for the other five view
   * fields.
   */
  private View payView;

  private View closeMoreView;

  private View moreView;

  private View titleIvLeftView;

  private View titleIvRightView;

  private View onlineServiceView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field 'buyNum'", TextView.class);
    target.unitNum = Utils.findRequiredViewAsType(source, R.id.unitNum, "field 'unitNum'", TextView.class);
    // `pay` is both a field and a click target. It is found as a plain View, cast for the field,
    // kept for `unbind`, then given a listener.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    // `DebouncingOnClickListener` drops clicks that come in quick succession, so a fast double tap
    // on pay reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_more, "field 'closeMore' and method 'onViewClicked'");
    target.closeMore = Utils.castView(view, R.id.close_more, "field 'closeMore'", TextView.class);
    closeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherNum = Utils.findRequiredViewAsType(source, R.id.teacher_num, "field 'teacherNum'", TextView.class);
    target.teacherRoot = Utils.findRequiredView(source, R.id.teacher_root, "field 'teacherRoot'");
    // `title_iv_left`, `title_iv_right` and `online_service` have no field in the activity; they
    // are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onViewClicked'");
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service, "method 'onViewClicked'");
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Clearing `target` at once makes any later call fail here rather than touch fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the ones that also had
    // listeners.
    target.cover = null;
    target.title = null;
    target.discountPrice = null;
    target.price = null;
    target.buyNum = null;
    target.unitNum = null;
    target.pay = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.toolbar = null;
    target.head = null;
    target.name = null;
    target.config = null;
    target.desc = null;
    target.closeMore = null;
    target.expandLayout = null;
    target.more = null;
    target.teacherNum = null;
    target.teacherRoot = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // into the activity.
    payView.setOnClickListener(null);
    payView = null;
    closeMoreView.setOnClickListener(null);
    closeMoreView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
  }
}
