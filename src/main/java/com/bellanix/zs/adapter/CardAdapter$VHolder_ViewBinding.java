/*
 * Binds and releases the five view fields of a CardAdapter.VHolder: the constructor looks each one
 * up in the item view by id and stores it on the holder, and unbind clears them all and drops the
 * holder reference.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.zs.R;

public class CardAdapter$VHolder_ViewBinding implements Unbinder {
  private CardAdapter.VHolder target;

  @UiThread
  public CardAdapter$VHolder_ViewBinding(CardAdapter.VHolder target, View source) {
    this.target = target;

    // These are optional lookups, so an id missing from the inflated layout leaves the field null
    // instead of throwing, in line with the @Nullable fields in VHolder.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShare = Utils.findOptionalViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdapter.VHolder target = this.target;
    // unbind may run only once, because the first call sets target to null and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvTime = null;
    target.tvShare = null;
    target.llItem = null;
  }
}
