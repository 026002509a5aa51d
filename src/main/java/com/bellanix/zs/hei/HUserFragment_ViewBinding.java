/*
 * Connects HUserFragment to its inflated layout. The constructor looks up each view by id, assigns
 * the four annotated fields and attaches click listeners that forward to noClikccheck, userClick
 * or userInfo. unbind later removes those listeners and clears every reference. Each view that
 * carries a listener is also kept in a field of its own, so unbind can still reach it after the
 * fragment's fields are set to null. The constructor runs once per view hierarchy, and unbind may
 * be called only once after it.
 */
package com.bellanix.zs.hei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

/**
 * Implements Unbinder so that its owner can release the bindings when the fragment's view is torn
 * down.
 */
public class HUserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, where it also marks whether the bindings are
   * still active.
   */
  private HUserFragment target;

  /**
   * Each of these fields holds one view that received a click listener, so that unbind can detach
   * it later.
   */
  private View view2131296812;

  private View view2131296816;

  private View view2131296884;

  private View view2131296881;

  private View view2131296885;

  private View view2131296825;

  private View view2131296824;

  private View view2131296880;

  private View view2131296831;

  private View view2131296882;

  private View view2131296883;

  private View view2131296809;

  private View view2131297860;

  private View view2131297857;

  private View view2131297867;

  private View view2131297631;

  private View view2131296886;

  private View view2131296887;

  @UiThread
  public HUserFragment_ViewBinding(final HUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, and the description names the field and
    // method that needed it, so a layout missing one of these ids fails at bind time rather than
    // on the first click.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'login' and method 'noClikccheck'");
    // castView checks the view's type and throws, naming the field, if it is not a TextView.
    target.login = Utils.castView(view, R.id.tv_login, "field 'login'", TextView.class);
    view2131297631 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
    // handled the current one, so a quick double tap calls noClikccheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noClikccheck(p0);
      }
    });
    // sub and icon have no click method, so each is looked up and cast in one step and is not kept
    // for unbind.
    target.sub = Utils.findRequiredViewAsType(source, R.id.tv_user_sub, "field 'sub'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'icon'", ImageView.class);
    // llAboutUs is both a field and a userClick trigger, so, like login, it is found, cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs' and method 'userClick'");
    target.llAboutUs = Utils.castView(view, R.id.llAboutUs, "field 'llAboutUs'", LinearLayout.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    // From here on the ids carry only click methods, so they are not cast; each view is still
    // stored so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_user_set, "method 'noClikccheck'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noClikccheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_course, "method 'userClick'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_save, "method 'userClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_history, "method 'userClick'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'userClick'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'userClick'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_kefu, "method 'userClick'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_live, "method 'userClick'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCallService, "method 'userClick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNews, "method 'userClick'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
    // These six views forward to userInfo, which checks for a stored user_id before doing anything
    // else.
    view = Utils.findRequiredView(source, R.id.tv_user_wallet, "method 'userInfo'");
    view2131297867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_gb, "method 'userInfo'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_cart, "method 'userInfo'");
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserOrder, "method 'userInfo'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserGb, "method 'userInfo'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_yt, "method 'userInfo'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HUserFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so that it no longer holds views after its view
    // hierarchy goes away.
    target.login = null;
    target.sub = null;
    target.icon = null;
    target.llAboutUs = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the fragment and would keep it reachable from any view that outlives the binding.
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
