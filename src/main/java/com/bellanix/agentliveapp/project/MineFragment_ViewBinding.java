/*
 * Binds MineFragment's profile header and menu rows. Six views become fields on the fragment.
 * Fourteen views, three of which are also fields, get debounced click listeners that all forward
 * the pressed view to onViewClicked. Each clickable view is also kept in a private field here, so
 * unbind can remove its listener.
 */
package com.bellanix.agentliveapp.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MineFragment target;

  /**
   * This and the following View fields are kept only so unbind can detach their click listeners.
   */
  private View ivSettingView;

  private View ivHeadView;

  private View tvNameView;

  private View llCollectView;

  private View tvCompleteInfoView;

  private View llShopcartView;

  private View tvMyVideoView;

  private View tvMyCourseView;

  private View tvMyLiveView;

  private View tvMyOrderView;

  private View tvLookHistoryView;

  private View tvOutlineExamView;

  private View tvDownManagerView;

  private View tvOnlineServiceView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // All fourteen listeners call the same onViewClicked, so one handler serves every row, and the
    // view passed as p0 identifies which row was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three counters are display-only: bound as fields, with no listener.
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvShopcart = Utils.findRequiredViewAsType(source, R.id.tv_shopcart, "field 'tvShopcart'", TextView.class);
    target.tvLearnbi = Utils.findRequiredViewAsType(source, R.id.tv_learnbi, "field 'tvLearnbi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The avatar is cast to CircleImageView; castView throws if the layout holds another view type
    // at that id.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text is both a field and a click target, like the avatar and the settings icon.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, rows are bound only for their clicks and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_info, "method 'onViewClicked'");
    tvCompleteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart, "method 'onViewClicked'");
    llShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_video, "method 'onViewClicked'");
    tvMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_course, "method 'onViewClicked'");
    tvMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_live, "method 'onViewClicked'");
    tvMyLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_history, "method 'onViewClicked'");
    tvLookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outline_exam, "method 'onViewClicked'");
    tvOutlineExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_manager, "method 'onViewClicked'");
    tvDownManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable row. A new row needs its own saved-view field, a findRequiredView with a
    // listener here, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_online_service, "method 'onViewClicked'");
    tvOnlineServiceView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw, which also stops the listener removal
    // below from running twice on views already set to null.
    this.target = null;

    // Field references are dropped so the fragment no longer holds views it has released.
    target.ivSetting = null;
    target.tvCollectNum = null;
    target.tvShopcart = null;
    target.tvLearnbi = null;
    target.ivHead = null;
    target.tvName = null;

    // Each saved view loses its listener before it is forgotten. The listeners capture the
    // fragment, so a view left with one could still reach it after unbind.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvCompleteInfoView.setOnClickListener(null);
    tvCompleteInfoView = null;
    llShopcartView.setOnClickListener(null);
    llShopcartView = null;
    tvMyVideoView.setOnClickListener(null);
    tvMyVideoView = null;
    tvMyCourseView.setOnClickListener(null);
    tvMyCourseView = null;
    tvMyLiveView.setOnClickListener(null);
    tvMyLiveView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvLookHistoryView.setOnClickListener(null);
    tvLookHistoryView = null;
    tvOutlineExamView.setOnClickListener(null);
    tvOutlineExamView = null;
    tvDownManagerView.setOnClickListener(null);
    tvDownManagerView = null;
    tvOnlineServiceView.setOnClickListener(null);
    tvOnlineServiceView = null;
  }
}
