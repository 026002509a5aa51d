/*
 * Binds hot course rows through RcvSingleAdapter, each with the class name, a price, a buy count
 * and a horizontal strip of teachers filled by a nested HotCourseTeacherAdapter.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;

import java.util.List;

public class HotCourseAdapter extends RcvSingleAdapter<CourseListModel2.CourseListModel2Data> {

    public HotCourseAdapter(Context mContext, int layoutId, List<CourseListModel2.CourseListModel2Data> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @Override
    public void onBindView(RcvHolder holder, CourseListModel2.CourseListModel2Data classModel, int position) {
        TextView tvCourseName = (TextView) holder.findView(R.id.tvCourseName);
        RecyclerView rvTeacher = (RecyclerView) holder.findView(R.id.rvTeacher);
        TextView tvPrice = (TextView) holder.findView(R.id.tvPrice);
        TextView tvBuyCount = (TextView) holder.findView(R.id.tvBuyCount);

        // A new teacher adapter and horizontal layout manager are built on every bind, so each
        // row's strip shows only its own course's teacher list.
        HotCourseTeacherAdapter spaceAdapter = new HotCourseTeacherAdapter(getContext(), R.layout.item_hot_course_teacher, classModel.getTeacherList());
        spaceAdapter.enableItemShowingAnim(true);
        rvTeacher.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTeacher.setAdapter(spaceAdapter);
        
        tvCourseName.setText(classModel.getClassName());
        // The discounted price is shown when present, and a null or empty discount falls back to
        // the regular price; for example, discount "" with price "99" shows "99".
        tvPrice.setText(classModel.getClassDiscountPrice() == null || classModel.getClassDiscountPrice().isEmpty() ? classModel.getClassPrice() : classModel.getClassDiscountPrice());
        tvBuyCount.setText(classModel.getBuyCount());
    }

}
