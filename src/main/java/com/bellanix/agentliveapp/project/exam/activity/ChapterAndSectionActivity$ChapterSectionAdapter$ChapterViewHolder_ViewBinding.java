/*
 * Attaches the four views of one chapter row to the holder's fields, and clears them again later.
 * The constructor has to run before any of the holder's fields are read. unbind may run only once.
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

public class ChapterAndSectionActivity$ChapterSectionAdapter$ChapterViewHolder_ViewBinding implements Unbinder {
  private ChapterAndSectionActivity.ChapterSectionAdapter.ChapterViewHolder target;

  @UiThread
  public ChapterAndSectionActivity$ChapterSectionAdapter$ChapterViewHolder_ViewBinding(ChapterAndSectionActivity.ChapterSectionAdapter.ChapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id that is of the given class. If either check fails, the
    // quoted text names the field in the error.
    target.chapterExpandFlag = Utils.findRequiredViewAsType(source, R.id.chapter_expand_flag, "field 'chapterExpandFlag'", ImageView.class);
    target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapter_title, "field 'chapterTitle'", TextView.class);
    target.chapterExpandFlagArrow = Utils.findRequiredViewAsType(source, R.id.chapter_expand_flag_arrow, "field 'chapterExpandFlagArrow'", ImageView.class);
    target.shareNotify = Utils.findRequiredViewAsType(source, R.id.share_notify, "field 'shareNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAndSectionActivity.ChapterSectionAdapter.ChapterViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterExpandFlag = null;
    target.chapterTitle = null;
    target.chapterExpandFlagArrow = null;
    target.shareNotify = null;
  }
}
