/*
 * Connects a chapter row holder to its views. The title TextView and the expand-arrow ImageView
 * are found by id in the row and stored on the holder, and unbind nulls them again so the holder
 * no longer points at the row.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class VideoCatalogFragment$VideoCatalogAdapter$ChapterViewHolder_ViewBinding implements Unbinder {
  private VideoCatalogFragment.VideoCatalogAdapter.ChapterViewHolder target;

  @UiThread
  public VideoCatalogFragment$VideoCatalogAdapter$ChapterViewHolder_ViewBinding(VideoCatalogFragment.VideoCatalogAdapter.ChapterViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required; a missing view, or one of another type, throws here.
    target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapter_title, "field 'chapterTitle'", TextView.class);
    target.chapterExpandFlag = Utils.findRequiredViewAsType(source, R.id.chapter_expand_flag, "field 'chapterExpandFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCatalogFragment.VideoCatalogAdapter.ChapterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapterTitle = null;
    target.chapterExpandFlag = null;
  }
}
