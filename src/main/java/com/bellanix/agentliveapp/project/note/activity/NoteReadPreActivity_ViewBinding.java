/*
 * Wires NoteReadPreActivity to its layout: a RecyclerView and two text views go into the
 * activity's fields, and the left and right title views call its onViewClicked. The one-argument
 * constructor searches the whole window through its decor view, and unbind reverses every binding
 * exactly once.
 */
package com.bellanix.agentliveapp.project.note.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class NoteReadPreActivity_ViewBinding implements Unbinder {
  private NoteReadPreActivity target;

  private View titleIvLeftView;

  /**
   * Held so unbind can detach its listener and drop the reference.
   */
  private View titleImgRightView;

  @UiThread
  public NoteReadPreActivity_ViewBinding(NoteReadPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteReadPreActivity_ViewBinding(final NoteReadPreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, fails here with an IllegalStateException naming
    // the field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.titleTvRight = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_img_right, "method 'onViewClicked'");
    titleImgRightView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so rapid taps do not stack handler calls.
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
    NoteReadPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws at the check above.
    this.target = null;

    target.rvContent = null;
    target.titleTvRight = null;
    target.titleTxt = null;

    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    titleImgRightView.setOnClickListener(null);
    titleImgRightView = null;
  }
}
