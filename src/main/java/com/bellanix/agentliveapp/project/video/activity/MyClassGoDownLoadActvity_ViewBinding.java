/*
 * Binds MyClassGoDownLoadActvity's title, right title text, available-space label, list, download
 * button and checked-count label to its layout. The right title text, the download button and the
 * back icon all send taps to the activity's onViewClicked(View). unbind may be called once; it
 * nulls the six fields and detaches all three listeners.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class MyClassGoDownLoadActvity_ViewBinding implements Unbinder {
  private MyClassGoDownLoadActvity target;

  /**
   * These three views are kept only for unbind; titleTvRight and tvDownload are also fields on the
   * activity, but those fields are nulled first.
   */
  private View titleTvRightView;

  private View tvDownloadView;

  private View titleIvLeftView;

  @UiThread
  public MyClassGoDownLoadActvity_ViewBinding(MyClassGoDownLoadActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassGoDownLoadActvity_ViewBinding(final MyClassGoDownLoadActvity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Both a field and a click source, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
    target.titleTvRight = Utils.castView(view, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    titleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAvailableSpace = Utils.findRequiredViewAsType(source, R.id.tv_available_space, "field 'tvAvailableSpace'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The download button follows the same find-then-cast pattern and shares the single handler.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only label; it gets no listener.
    target.tvCheckedNum = Utils.findRequiredViewAsType(source, R.id.tv_checked_num, "field 'tvCheckedNum'", TextView.class);
    // The back icon has no field and is found only to attach the click.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view, so one method serves all three click sources.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassGoDownLoadActvity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleTvRight = null;
    target.tvAvailableSpace = null;
    target.rvContent = null;
    target.tvDownload = null;
    target.tvCheckedNum = null;

    // Each listener captures target; removing them all ends the views' references to the activity.
    titleTvRightView.setOnClickListener(null);
    titleTvRightView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
