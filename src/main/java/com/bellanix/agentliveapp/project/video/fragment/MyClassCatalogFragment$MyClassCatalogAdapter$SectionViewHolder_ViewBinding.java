/*
 * Fills a section holder's title, status-text and play-icon fields from its row view by id, and
 * clears them again in unbind; the holder's own constructor sets the play icon on the view found
 * here, right after binding.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanix.agentliveapp.R;

public class MyClassCatalogFragment$MyClassCatalogAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private MyClassCatalogFragment.MyClassCatalogAdapter.SectionViewHolder target;

  @UiThread
  public MyClassCatalogFragment$MyClassCatalogAdapter$SectionViewHolder_ViewBinding(MyClassCatalogFragment.MyClassCatalogAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_class_section lacks the id or holds a view of another class, so
    // the holder never starts with a null field.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionTxtFlag = Utils.findRequiredViewAsType(source, R.id.section_txt_flag, "field 'sectionTxtFlag'", TextView.class);
    target.sectionFlag = Utils.findRequiredViewAsType(source, R.id.section_flag, "field 'sectionFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassCatalogFragment.MyClassCatalogAdapter.SectionViewHolder target = this.target;
    // Guards against a second unbind; target is null once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionTxtFlag = null;
    target.sectionFlag = null;
  }
}
