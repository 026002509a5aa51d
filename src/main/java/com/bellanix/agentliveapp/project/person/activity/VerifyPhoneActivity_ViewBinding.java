/*
 * Binds the views of VerifyPhoneActivity's layout to its fields and sends clicks on three of them
 * to the activity's onViewClicked. unbind undoes both steps. The constructor finds each view by id
 * and stores it on the target. It also keeps the clickable views in private fields, because unbind
 * must still reach them to remove their listeners after it has cleared the target's fields. Each
 * instance can be unbound only once.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * These references exist only so unbind can detach the click listeners. By the time that
   * happens, the target's fields have already been nulled.
   */
  private View titleIvRightView;
  private View getverficationcodeView;
  private View pageFinishView;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // The window's decor view is the lookup root, so each id may sit anywhere in the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails and uses this description in its error message.
    // A layout that drops one of these views therefore breaks at construction, not at first use.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'titleIvRight' and method 'onViewClicked'");
    target.titleIvRight = Utils.castView(view, R.id.title_iv_right, "field 'titleIvRight'", ImageView.class);
    titleIvRightView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views get no listener, so no private reference to them is kept for unbind.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AutoDeleteEditText.class);
    target.verficationcode = Utils.findRequiredViewAsType(source, R.id.verficationcode, "field 'verficationcode'", AutoDeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.getverficationcode, "field 'getverficationcode' and method 'onViewClicked'");
    target.getverficationcode = Utils.castView(view, R.id.getverficationcode, "field 'getverficationcode'", TextView.class);
    getverficationcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_finish, "field 'pageFinish' and method 'onViewClicked'");
    target.pageFinish = Utils.castView(view, R.id.page_finish, "field 'pageFinish'", TextView.class);
    pageFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind call throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIvRight = null;
    target.phone = null;
    target.verficationcode = null;
    target.getverficationcode = null;
    target.pageFinish = null;

    // Listeners are cleared so the views no longer call back into the activity once unbound.
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
    getverficationcodeView.setOnClickListener(null);
    getverficationcodeView = null;
    pageFinishView.setOnClickListener(null);
    pageFinishView = null;
  }
}
