/*
 * Connects MsgActivity's annotated label fields and its msgClick handler to views found in a root
 * view. The constructor looks up each view by id, assigns the nine TextView fields, and gives the
 * four category rows click listeners that forward to msgClick. The rows are kept in fields so that
 * unbind can detach their listeners. unbind nulls everything the constructor set and can run only
 * once per instance.
 */
package com.bellanix.zs.ui.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View msgView;
  private View imView;
  private View customView;
  private View drView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted description names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'msgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'msgContent'", TextView.class);
    target.imTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_im_time, "field 'imTime'", TextView.class);
    target.imContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_im_content, "field 'imContent'", TextView.class);
    target.customTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_custome_time, "field 'customTime'", TextView.class);
    target.customeContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_customer_content, "field 'customeContent'", TextView.class);
    target.drTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_dr_time, "field 'drTime'", TextView.class);
    target.drContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_dr_content, "field 'drContent'", TextView.class);
    // Each row view is stored in a field because unbind must reach it again to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_msg_msg, "method 'msgClick'");
    msgView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap starts MsgListActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_msg_im, "method 'msgClick'");
    imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_msg_custom, "method 'msgClick'");
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_msg_dr, "method 'msgClick'");
    drView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.title = null;
    target.msgTime = null;
    target.msgContent = null;
    target.imTime = null;
    target.imContent = null;
    target.customTime = null;
    target.customeContent = null;
    target.drTime = null;
    target.drContent = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    msgView.setOnClickListener(null);
    msgView = null;
    imView.setOnClickListener(null);
    imView = null;
    customView.setOnClickListener(null);
    customView = null;
    drView.setOnClickListener(null);
    drView = null;
  }
}
