/*
 * Shows three course description texts taken from the fragment's argument Bundle; it has no
 * presenter, and attachView looks up the text views in the inflated view and fills them.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;

public class CourseDesFragment extends XFragment {
    private TextView tvCourseCount;
    private TextView tvTeacherDes;
    private TextView tvCourseDes;
    private TextView tv1,tv2,tv3;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_course_des;
    }

    /**
     * Reads the COURSE_COUNT_DES, TEACHER_DES and COURSE_DES argument strings, each falling back
     * to an empty string when its key is absent; with no arguments at all, the text views keep the
     * text from the layout.
     */
    @Override
    protected void attachView() {
        tvCourseCount = view.findViewById(R.id.tvCourseCount);
        tvTeacherDes = view.findViewById(R.id.tvTeacherDes);
        tvCourseDes = view.findViewById(R.id.tvCourseDes);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);

        Bundle data = getArguments();
        if (data != null) {
            String courseCountDes = data.getString("COURSE_COUNT_DES", "");
            String teacherDes = data.getString("TEACHER_DES", "");
            String courseDes = data.getString("COURSE_DES", "");
            tvCourseCount.setText(courseCountDes);
            tvTeacherDes.setText(teacherDes);
            tvCourseDes.setText(courseDes);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
