/*
 * Connects the six view fields of a news row holder to child views of an inflated row, and clears
 * them again. The constructor looks up each view by resource id on source and stores it in the
 * target holder. unbind nulls the same fields and drops the holder reference, so it can succeed
 * only once per binding.
 */
package com.bellanix.agentliveapp.project.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class NewsListFragment$NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsListFragment.NewsAdapter.NewsViewHolder target;

  @UiThread
  public NewsListFragment$NewsAdapter$NewsViewHolder_ViewBinding(NewsListFragment.NewsAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // given class. The quoted field name is only used in that error message.
    target.newsCover = Utils.findRequiredViewAsType(source, R.id.news_cover, "field 'newsCover'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.newsDesc = Utils.findRequiredViewAsType(source, R.id.news_desc, "field 'newsDesc'", TextView.class);
    target.newsCourseParentName = Utils.findRequiredViewAsType(source, R.id.news_courseParentName, "field 'newsCourseParentName'", TextView.class);
    target.newsLaunchdate = Utils.findRequiredViewAsType(source, R.id.news_launchdate, "field 'newsLaunchdate'", TextView.class);
    target.newsReadnum = Utils.findRequiredViewAsType(source, R.id.news_readnum, "field 'newsReadnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that this.target can be cleared before the fields
    // are nulled. A second call finds null here and throws instead of silently doing nothing.
    NewsListFragment.NewsAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCover = null;
    target.newsTitle = null;
    target.newsDesc = null;
    target.newsCourseParentName = null;
    target.newsLaunchdate = null;
    target.newsReadnum = null;
  }
}
