/*
 * Binds the five view fields of a VWrongCardActivity and sends clicks on its previous, card and
 * next buttons to acClick. The constructor finds and casts each view and keeps the three buttons
 * so unbind can detach their listeners. unbind clears everything once; a second call throws.
 */
package com.bellanix.zs.qb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class VWrongCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VWrongCardActivity target;

  /**
   * Each of these three fields keeps one button only so unbind can remove its listener.
   */
  private View view2131296455;

  private View view2131296457;

  private View view2131296461;

  @UiThread
  public VWrongCardActivity_ViewBinding(VWrongCardActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VWrongCardActivity_ViewBinding(final VWrongCardActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_ac_wrong, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.tv_question_current, "field 'current'", TextView.class);
    target.askTotal = Utils.findRequiredViewAsType(source, R.id.tv_question_total, "field 'askTotal'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'type'", TextView.class);
    // The buttons have no activity field, so acClick tells them apart by p0's id.
    view = Utils.findRequiredView(source, R.id.tv_answer_card_pre, "method 'acClick'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    // This button also reaches acClick, which takes no action for its id.
    view = Utils.findRequiredView(source, R.id.tv_answer_card_card, "method 'acClick'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_card_next, "method 'acClick'");
    view2131296457 = view;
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
    VWrongCardActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later activity code sees null for these views.
    target.viewPager = null;
    target.progressBar = null;
    target.current = null;
    target.askTotal = null;
    target.type = null;

    // Removing listeners releases the anonymous classes that reference the activity.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
  }
}
