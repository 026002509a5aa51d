/*
 * Connects a PraRecordActivity's view fields and click handlers to views in its layout, and later
 * undoes that connection. The constructor looks up each view under a root view and stores it into
 * the activity's fields. It also sets click listeners on three views, and all three forward to
 * target.acClick. The three clickable views are kept in this object's own fields so that unbind
 * can detach their listeners after it has nulled the activity's fields. Construction runs on the
 * UI thread after the layout is in place, and unbind succeeds only once.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class PraRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PraRecordActivity target;

  /**
   * Kept, like the next two fields, only so unbind can remove the click listener installed on it.
   */
  private View view7f090463;

  private View view7f090462;

  private View view7f0904eb;

  @UiThread
  public PraRecordActivity_ViewBinding(PraRecordActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PraRecordActivity_ViewBinding(final PraRecordActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an IllegalStateException naming the quoted field when the id
    // is absent under source. A layout missing any of these ids therefore fails here rather than
    // leaving a null field to crash later. findRequiredViewAsType also fails when the view has the
    // wrong class.
    target.line = Utils.findRequiredView(source, R.id.line_top, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_recode, "field 'radioGroup'", RadioGroup.class);
    target.zj = Utils.findRequiredViewAsType(source, R.id.rb_recode_zj, "field 'zj'", RadioButton.class);
    target.recode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'recode'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'empty'", LinearLayout.class);
    target.rbRecodeSy = Utils.findRequiredViewAsType(source, R.id.rb_recode_sy, "field 'rbRecodeSy'", RadioButton.class);
    target.llSy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'llSy'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_ac, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.tv_question_current, "field 'current'", TextView.class);
    target.askTotal = Utils.findRequiredViewAsType(source, R.id.tv_question_total, "field 'askTotal'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'type'", TextView.class);
    target.ivNoRecord = Utils.findRequiredViewAsType(source, R.id.ivNoRecord, "field 'ivNoRecord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_card_pre, "method 'acClick'");
    view7f090463 = view;
    // DebouncingOnClickListener ignores clicks that arrive after one click and before its
    // re-enable step has run on the main thread, so a fast double tap reaches acClick once. All
    // three views share acClick, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_card_next, "method 'acClick'");
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'acClick'");
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PraRecordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of writing into a stale
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.line = null;
    target.title = null;
    target.radioGroup = null;
    target.zj = null;
    target.recode = null;
    target.empty = null;
    target.rbRecodeSy = null;
    target.llSy = null;
    target.viewPager = null;
    target.progressBar = null;
    target.current = null;
    target.askTotal = null;
    target.type = null;
    target.ivNoRecord = null;

    // The listeners are detached as well, because each listener's closure holds the activity.
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
  }
}
