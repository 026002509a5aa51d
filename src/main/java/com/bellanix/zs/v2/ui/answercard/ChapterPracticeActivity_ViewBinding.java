/*
 * Connects ChapterPracticeActivity's annotated view fields to the views found by id, and sets them
 * back to null on unbind.
 */
package com.bellanix.zs.v2.ui.answercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class ChapterPracticeActivity_ViewBinding implements Unbinder {
  private ChapterPracticeActivity target;

  @UiThread
  public ChapterPracticeActivity_ViewBinding(ChapterPracticeActivity target) {
    // Searches the whole window content, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterPracticeActivity_ViewBinding(ChapterPracticeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if no view has this id or the view found is not of the expected
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cp, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'empty'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'name'", TextView.class);
    // typeTitle is looked up through the back-button id, iv_ap_back.
    target.typeTitle = Utils.findRequiredViewAsType(source, R.id.iv_ap_back, "field 'typeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterPracticeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.name = null;
    target.typeTitle = null;
  }
}
