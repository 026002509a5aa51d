/*
 * Binds DayAnswerCardActivity's view fields to its layout and routes clicks on four views to
 * acClick, following the ButterKnife Unbinder pattern. The constructor finds each required view by
 * id, casts it to the field's type and assigns it. It also keeps the four clickable views in
 * private fields so unbind can still reach them. unbind may run only once: it nulls the activity's
 * bound fields and detaches the listeners, and a second call throws. All four listeners are
 * DebouncingOnClickListener instances, so rapid repeated taps are filtered before they reach
 * acClick.
 */
package com.bellanix.zs.qb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.downtime.view.CountdownTextViewHs;

public class DayAnswerCardActivity_ViewBinding implements Unbinder {
  private DayAnswerCardActivity target;

  private View viewTvAnswerHandin;

  private View viewTvAnswerCardNext;

  private View viewTvAnswerCardPre;

  private View viewTvAnswerCardCard;

  @UiThread
  public DayAnswerCardActivity_ViewBinding(DayAnswerCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayAnswerCardActivity_ViewBinding(final DayAnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view has another type; the
    // quoted text names the field in that error.
    target.current = Utils.findRequiredViewAsType(source, R.id.tv_question_current, "field 'current'", TextView.class);
    target.askTotal = Utils.findRequiredViewAsType(source, R.id.tv_question_total, "field 'askTotal'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'type'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.iv_card_collect, "field 'collect'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_ac, "field 'viewPager'", ViewPager.class);
    // handin needs both a field and a listener, so the view is found once, cast for the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_answer_handin, "field 'handin' and method 'acClick'");
    target.handin = Utils.castView(view, R.id.tv_answer_handin, "field 'handin'", FrameLayout.class);
    viewTvAnswerHandin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.cdtime, "field 'countdownTextView'", CountdownTextViewHs.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.ivMscState = Utils.findRequiredViewAsType(source, R.id.iv_msc_state, "field 'ivMscState'", ImageView.class);
    target.llMsc = Utils.findRequiredViewAsType(source, R.id.ll_msc, "field 'llMsc'", LinearLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.tvMscStart = Utils.findRequiredViewAsType(source, R.id.tv_msc_start, "field 'tvMscStart'", TextView.class);
    target.tvMscEnd = Utils.findRequiredViewAsType(source, R.id.tv_msc_end, "field 'tvMscEnd'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    // These three views have no field on the activity; only this class holds them, so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_answer_card_next, "method 'acClick'");
    viewTvAnswerCardNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_card_pre, "method 'acClick'");
    viewTvAnswerCardPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_card_card, "method 'acClick'");
    viewTvAnswerCardCard = view;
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
    DayAnswerCardActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws
    // here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current = null;
    target.askTotal = null;
    target.type = null;
    target.collect = null;
    target.viewPager = null;
    target.handin = null;
    target.countdownTextView = null;
    target.progressBar = null;
    target.ivMscState = null;
    target.llMsc = null;
    target.progressBar2 = null;
    target.tvMscStart = null;
    target.tvMscEnd = null;
    target.tvCountDown = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point back to the activity.
    viewTvAnswerHandin.setOnClickListener(null);
    viewTvAnswerHandin = null;
    viewTvAnswerCardNext.setOnClickListener(null);
    viewTvAnswerCardNext = null;
    viewTvAnswerCardPre.setOnClickListener(null);
    viewTvAnswerCardPre = null;
    viewTvAnswerCardCard.setOnClickListener(null);
    viewTvAnswerCardCard = null;
  }
}
