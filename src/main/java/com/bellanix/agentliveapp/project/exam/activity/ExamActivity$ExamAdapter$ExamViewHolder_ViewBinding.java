/*
 * Binds three views of an exam chapter row to its view holder and later clears them. The
 * constructor looks up each view by id in the row's source view and stores a typed reference in
 * the holder's field, and unbind nulls those fields again.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class ExamActivity$ExamAdapter$ExamViewHolder_ViewBinding implements Unbinder {
  private ExamActivity.ExamAdapter.ExamViewHolder target;

  @UiThread
  public ExamActivity$ExamAdapter$ExamViewHolder_ViewBinding(ExamActivity.ExamAdapter.ExamViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the quoted field name
    // is used in the error message.
    target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapter_title, "field 'chapterTitle'", TextView.class);
    target.chapterExpandFlag = Utils.findRequiredViewAsType(source, R.id.chapter_expand_flag, "field 'chapterExpandFlag'", ImageView.class);
    target.shareNotify = Utils.findRequiredViewAsType(source, R.id.share_notify, "field 'shareNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity.ExamAdapter.ExamViewHolder target = this.target;
    // Unbinding is allowed once: the target is nulled before the fields are cleared, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterTitle = null;
    target.chapterExpandFlag = null;
    target.shareNotify = null;
  }
}
