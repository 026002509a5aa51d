/*
 * Fills the view fields of a QbCollectActivity from its layout and clears them again in unbind. It
 * installs no click listeners; the activity sets its own in initView.
 */
package com.bellanix.zs.hei.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class QbCollectActivity_ViewBinding implements Unbinder {
  private QbCollectActivity target;

  @UiThread
  public QbCollectActivity_ViewBinding(QbCollectActivity target) {
    // Uses the window's decor view as the root, so the activity's content views must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QbCollectActivity_ViewBinding(QbCollectActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing, or if the
    // view has the wrong class.
    target.line = Utils.findRequiredView(source, R.id.line_top, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_recode, "field 'radioGroup'", RadioGroup.class);
    target.zj = Utils.findRequiredViewAsType(source, R.id.rb_recode_zj, "field 'zj'", RadioButton.class);
    target.recode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'recode'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'empty'", LinearLayout.class);
    target.ivNoRecord = Utils.findRequiredViewAsType(source, R.id.ivNoRecord, "field 'ivNoRecord'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QbCollectActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.title = null;
    target.radioGroup = null;
    target.zj = null;
    target.recode = null;
    target.empty = null;
    target.ivNoRecord = null;
  }
}
