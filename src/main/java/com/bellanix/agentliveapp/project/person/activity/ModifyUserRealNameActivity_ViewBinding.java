package com.bellanix.agentliveapp.project.person.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.view.AutoDeleteEditText;

public class ModifyUserRealNameActivity_ViewBinding implements Unbinder {
  private ModifyUserRealNameActivity target;

  private View titleTvRightView;

  private View titleIvLeftView;

  @UiThread
  public ModifyUserRealNameActivity_ViewBinding(ModifyUserRealNameActivity target) {
    // Resolves views from the decor view, so call this only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserRealNameActivity_ViewBinding(final ModifyUserRealNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
    target.titleTvRight = Utils.castView(view, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    titleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AutoDeleteEditText.class);
    // The left title image is wired for its click only, so the activity holds no reference to it
    // and titleIvLeftView alone lets unbind reach it.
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
    ModifyUserRealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.titleTvRight = null;
    target.username = null;

    titleTvRightView.setOnClickListener(null);
    titleTvRightView = null;
    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
  }
}
