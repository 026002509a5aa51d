/*
 * Binds the four views of a section row to the SectionViewHolder fields: the constructor looks
 * each one up by id inside the given row view, and unbind clears them again. Each lookup is
 * required, so a row layout missing one of these ids fails at binding time instead of later on
 * first use.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class ChapterAndSectionActivity$ChapterSectionAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private ChapterAndSectionActivity.ChapterSectionAdapter.SectionViewHolder target;

  @UiThread
  public ChapterAndSectionActivity$ChapterSectionAdapter$SectionViewHolder_ViewBinding(ChapterAndSectionActivity.ChapterSectionAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // The decoration views are stored as plain View, so they skip the type check used for the two
    // TextViews below.
    target.viewDecorate = Utils.findRequiredView(source, R.id.view_decorate, "field 'viewDecorate'");
    target.viewDecorate1 = Utils.findRequiredView(source, R.id.view_decorate_1, "field 'viewDecorate1'");
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAndSectionActivity.ChapterSectionAdapter.SectionViewHolder target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDecorate = null;
    target.viewDecorate1 = null;
    target.sectionTitle = null;
    target.txtProgress = null;
  }
}
