/*
 * Wires NoteActivity to its layout: four views found by id go into the activity's fields, and
 * clicks on two title views go to its onViewClicked. The short constructor searches the window's
 * decor view, and unbind clears the fields and listeners and may be called only once.
 */
package com.bellanix.agentliveapp.project.note.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellanix.agentliveapp.R;

public class NoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks the binding as already cleared.
   */
  private NoteActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View titleIvLeftView;

  private View titleIvNotePublicView;

  @UiThread
  public NoteActivity_ViewBinding(NoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // absent or the view has another type.
    target.noteClassifyFlag = Utils.findRequiredViewAsType(source, R.id.note_classify_flag, "field 'noteClassifyFlag'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_iv_left, "method 'onViewClicked'");
    titleIvLeftView = view;
    // Both views share one handler, so onViewClicked must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv_note_public, "method 'onViewClicked'");
    titleIvNotePublicView = view;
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
    NoteActivity target = this.target;
    // A second call finds null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteClassifyFlag = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.titleRoot = null;

    titleIvLeftView.setOnClickListener(null);
    titleIvLeftView = null;
    titleIvNotePublicView.setOnClickListener(null);
    titleIvNotePublicView = null;
  }
}
