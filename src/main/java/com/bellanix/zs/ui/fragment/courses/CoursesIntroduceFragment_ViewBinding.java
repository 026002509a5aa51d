/*
 * Wires CoursesIntroduceFragment's twelve view fields to the views with matching ids in a root
 * view. It also routes clicks on the teacher and course labels to the fragment's courseClick
 * method. The constructor keeps the two clickable views, so unbind can remove their listeners
 * after setting every field to null. unbind may run only once.
 */
package com.bellanix.zs.ui.fragment.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellanix.zs.R;
import com.bellanix.zs.widget.ExpandTextView;

public class CoursesIntroduceFragment_ViewBinding implements Unbinder {
  private CoursesIntroduceFragment target;

  /**
   * Kept only so unbind can detach the click listener from the teacher label.
   */
  private View viewTeacherExpand;

  private View viewAllCourseState;

  @UiThread
  public CoursesIntroduceFragment_ViewBinding(final CoursesIntroduceFragment target, View source) {
    this.target = target;

    View view;
    target.introduceName = Utils.findRequiredViewAsType(source, R.id.tv_class_course_name, "field 'introduceName'", TextView.class);
    target.introduceClassCount = Utils.findRequiredViewAsType(source, R.id.tv_class_course_count, "field 'introduceClassCount'", TextView.class);
    target.showPrice = Utils.findRequiredViewAsType(source, R.id.tv_cc_show_price, "field 'showPrice'", TextView.class);
    target.disPrice = Utils.findRequiredViewAsType(source, R.id.tv_cc_discount_price, "field 'disPrice'", TextView.class);
    target.teachers = Utils.findRequiredViewAsType(source, R.id.rv_class_teacher_des, "field 'teachers'", RecyclerView.class);
    // The view is found first and cast separately because it serves both a field and a click
    // handler; the description names both, for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_teacher_expand, "field 'teacherExpand' and method 'courseClick'");
    target.teacherExpand = Utils.castView(view, R.id.tv_teacher_expand, "field 'teacherExpand'", TextView.class);
    viewTeacherExpand = view;
    // DebouncingOnClickListener ignores a repeated click that comes right after one has been
    // handled, so a double tap switches the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.courseClick(p0);
      }
    });
    target.courseName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'courseName'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_class_course_disprice, "field 'discount'", TextView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.tv_class_course_price, "field 'coursePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expandors_allcourse, "field 'allCourseState' and method 'courseClick'");
    target.allCourseState = Utils.castView(view, R.id.tv_expandors_allcourse, "field 'allCourseState'", TextView.class);
    viewAllCourseState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.courseClick(p0);
      }
    });
    target.allcourse = Utils.findRequiredViewAsType(source, R.id.rv_allcourse, "field 'allcourse'", RecyclerView.class);
    target.classIntroduce = Utils.findRequiredViewAsType(source, R.id.expand_introduce, "field 'classIntroduce'", ExpandTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesIntroduceFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduceName = null;
    target.introduceClassCount = null;
    target.showPrice = null;
    target.disPrice = null;
    target.teachers = null;
    target.teacherExpand = null;
    target.courseName = null;
    target.discount = null;
    target.coursePrice = null;
    target.allCourseState = null;
    target.allcourse = null;
    target.classIntroduce = null;

    // Listeners are removed after the fields are set to null; the saved view references allow
    // this, since the fragment's own fields are already null.
    viewTeacherExpand.setOnClickListener(null);
    viewTeacherExpand = null;
    viewAllCourseState.setOnClickListener(null);
    viewAllCourseState = null;
  }
}
