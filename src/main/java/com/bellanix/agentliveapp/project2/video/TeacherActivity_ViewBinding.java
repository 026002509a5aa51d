/*
 * Binds TeacherActivity's list and title text view, and sends clicks on the title text and the
 * left title icon to onViewClicked. Both clicked views are kept in fields, so unbind can remove
 * their listeners as well as null the activity's fields.
 */
package com.bellanix.agentliveapp.project2.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  private View titleTxtView;

  private View titleIvLeftView;

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // With no source view given, lookups run over the activity's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_txt, "field 'titleTxt' and method 'onViewClicked'");
    target.titleTxt = Utils.castView(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
    titleTxtView = view;
    // The clicked view is passed on, so onViewClicked can tell the two sources apart by id. The
    // debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left icon has no field on the activity; only its click is bound.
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
    TeacherActivity target = this.target;
    // A second call throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.titleTxt = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    titleTxtView.setOnClickListener(null);
    titleTxtView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
