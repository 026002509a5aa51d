/*
 * Connects ConfirmOrderActivity's fields to views in its layout and routes two clicks to it, using
 * Butter Knife helpers. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up each id, casts the view to the field's type, and keeps the
 * clickable views so unbind can detach their listeners. unbind clears the fields and the listeners
 * and may run only once.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which is how a second unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View tvSubmitView;

  private View titleIvLeftView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The whole window is the search root, so the content view must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these required lookups throw rather than leave a
    // field null; the quoted text names the field in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // tv_submit is both a field and a click source, so it is found once as a plain View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    target.myorderPrice = Utils.findRequiredViewAsType(source, R.id.myorderPrice, "field 'myorderPrice'", TextView.class);
    target.etRecommentTeacher = Utils.findRequiredViewAsType(source, R.id.et_recomment_teacher, "field 'etRecommentTeacher'", EditText.class);
    target.etWorkSpace = Utils.findRequiredViewAsType(source, R.id.et_work_space, "field 'etWorkSpace'", EditText.class);
    target.llRecommentTeacher = Utils.findRequiredViewAsType(source, R.id.ll_recommentTeacher, "field 'llRecommentTeacher'", LinearLayout.class);
    target.llWorkSpace = Utils.findRequiredViewAsType(source, R.id.ll_work_space, "field 'llWorkSpace'", LinearLayout.class);
    // The back icon has no field and is looked up only to attach the click. It goes to the same
    // onViewClicked(View) as submit, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.price = null;
    target.contentView = null;
    target.tvSubmit = null;
    target.productNum = null;
    target.myorderPrice = null;
    target.etRecommentTeacher = null;
    target.etWorkSpace = null;
    target.llRecommentTeacher = null;
    target.llWorkSpace = null;

    // Each anonymous listener captures target, so removing them drops the views' reference to the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
