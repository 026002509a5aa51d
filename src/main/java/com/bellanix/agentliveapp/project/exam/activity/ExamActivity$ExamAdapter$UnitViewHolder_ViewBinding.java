/*
 * Binds the section title and the down view of an exam unit row to its view holder by id, and
 * clears both fields when unbind is called.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class ExamActivity$ExamAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private ExamActivity.ExamAdapter.UnitViewHolder target;

  @UiThread
  public ExamActivity$ExamAdapter$UnitViewHolder_ViewBinding(ExamActivity.ExamAdapter.UnitViewHolder target,
      View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity.ExamAdapter.UnitViewHolder target = this.target;
    // A repeated unbind throws because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.down = null;
  }
}
