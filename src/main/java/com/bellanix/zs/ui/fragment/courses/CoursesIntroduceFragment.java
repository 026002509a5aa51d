/*
 * Shows a course package: its name, lesson and buyer counts, prices, introduction, a list of
 * teachers and a list of the courses it contains. newInstance stores the record in the arguments
 * under "CLASSDATA", and initView reads it back and fills the views. courseClick switches each
 * list between showing one row and showing all rows. Two private RecyclerView adapters back the
 * lists, and each holds a mode flag set through setAll, which calls notifyDataSetChanged so the
 * row count is read again. An adapter exists only when its list is non-empty, and the click
 * handler checks for that before switching.
 */
package com.bellanix.zs.ui.fragment.courses;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.widget.ExpandTextView;

import java.util.List;

public class CoursesIntroduceFragment extends XFragment {
    @BindView(R.id.tv_class_course_name)
    TextView introduceName;
    @BindView(R.id.tv_class_course_count)
    TextView introduceClassCount;
    @BindView(R.id.tv_cc_show_price)
    TextView showPrice;
    @BindView(R.id.tv_cc_discount_price)
    TextView disPrice;
    @BindView(R.id.rv_class_teacher_des)
    RecyclerView teachers;
    @BindView(R.id.tv_teacher_expand)
    TextView teacherExpand;

    /**
     * Stays null until initView finds at least one teacher; courseClick relies on this null check.
     */
    private MyTeacherAdapter myTeacherAdapter;

    // 课程包描述
    @BindView(R.id.tv_class_name)
    TextView courseName;
    @BindView(R.id.tv_class_course_disprice)
    TextView discount;
    @BindView(R.id.tv_class_course_price)
    TextView coursePrice;

    @BindView(R.id.tv_expandors_allcourse)
    TextView allCourseState;// 从属课程
    /**
     * Stays null when the record has no courses, or when there is no record at all.
     */
    private AllCourseAdapter allCourseAdapter;
    // 从属课程
    @BindView(R.id.rv_allcourse)
    RecyclerView allcourse;

    // 班级介绍
    @BindView(R.id.expand_introduce)
    ExpandTextView classIntroduce;

    /**
     * The record travels in the arguments bundle, so it must be Serializable and is kept when the
     * fragment is recreated.
     */
    public static CoursesIntroduceFragment newInstance(CourseClassModel.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("CLASSDATA",dataBean);
        CoursesIntroduceFragment fragment = new CoursesIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.course_introduce_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {

    }

    @Override
    public void initView() {
        super.initView();
        // If the record is missing, every view keeps its layout defaults.
        CourseClassModel.DataBean objectData = (CourseClassModel.DataBean) getArguments().getSerializable("CLASSDATA");
        if (objectData != null) {
            introduceName.setText(objectData.getCourseTypeSubclassName());
            // With 12 sections and 300 buyers, this reads 已更新12节课    |     300人已购买.
            introduceClassCount.setText("已更新"+objectData.getSectionCount()+"节课    |     "+objectData.getBuyCount()+"人已购买");
            // showPrice gets the discounted price and disPrice gets the full price; the package
            // block below uses the same two values.
            showPrice.setText("¥ "+objectData.getClassDiscountPrice());
            disPrice.setText("¥ "+objectData.getClassPrice());
            // 教师列表
            List<CourseClassModel.DataBean.TeacherlistBean> teacherlist = objectData.getTeacherlist();
            // The layout manager is set even when no teacher adapter follows, in which case the
            // list shows nothing.
            teachers.setLayoutManager(new LinearLayoutManager(getContext()));
            classIntroduce.setText(objectData.getIntroduce());
            if (teacherlist != null && teacherlist.size() > 0) {
                myTeacherAdapter = new MyTeacherAdapter(teacherlist);
                teachers.setAdapter(myTeacherAdapter);
                // Teachers start collapsed to one row: with three teachers, getItemCount returns 1
                // until setAll(2) is called.
                myTeacherAdapter.setAll(1);
            }

            courseName.setText(objectData.getCourseTypeSubclassName()); //-->(课程包名字)
            discount.setText("¥ "+objectData.getClassPrice());// 原价
            coursePrice.setText("¥ "+objectData.getClassDiscountPrice());// 打折后价格
            // 从属课程
            if (objectData.getCourselist() != null && objectData.getCourselist().size() > 0) {
                allcourse.setLayoutManager(new LinearLayoutManager(getContext()));
                allCourseAdapter = new AllCourseAdapter(objectData.getCourselist());
                allcourse.setAdapter(allCourseAdapter);
                // Courses start expanded: with mode 2, a list of three courses shows all three
                // rows.
                allCourseAdapter.setAll(2);
            }
        }
    }

    /**
     * Each label also holds the state. If the label equals the expand string, the list is
     * collapsed, so a click expands it and changes the label to the pack-up string. Any other text
     * collapses the list and restores the expand string.
     */
    @OnClick({R.id.tv_teacher_expand, R.id.tv_expandors_allcourse})
    void courseClick(View v) {
        switch (v.getId()) {
            case R.id.tv_teacher_expand:
                // No adapter means the record had no teachers, so the click does nothing and the
                // label stays as it is.
                if (myTeacherAdapter != null) {
                    // The label text is read before it changes, and that one value decides both
                    // the new mode and the new label.
                    String courseName = teacherExpand.getText().toString();
                    if (courseName.equals(getString(R.string.expand))) {
                        myTeacherAdapter.setAll(2);
                    } else {
                        myTeacherAdapter.setAll(1);
                    }
                    courseName = courseName.equals(getString(R.string.expand))?getString(R.string.packup):getString(R.string.expand);
                    teacherExpand.setText(courseName);
                }
                break;
            case R.id.tv_expandors_allcourse:
                // Skipped when the record had no courses.
                if (allCourseAdapter != null) {
                    String courseState = allCourseState.getText().toString();
                    if (courseState.equals(getString(R.string.expand))) {
                        allCourseAdapter.setAll(2);
                    } else {
                        allCourseAdapter.setAll(1);
                    }
                    courseState = courseState.equals(getString(R.string.expand))?getString(R.string.packup):getString(R.string.expand);
                    allCourseState.setText(courseState);
                }
                break;
        }
    }

    /**
     * Lists the teachers, binding each row's name, course count and details, and loading the photo
     * with Glide from the bean's image URL into the row's ImageView.
     */
    private class MyTeacherAdapter extends RecyclerView.Adapter<MyTeacherAdapter.MyTeacherViewHolder> {

        private List<CourseClassModel.DataBean.TeacherlistBean> teacherlist;

        // 1 shows only the first teacher, any other value shows all
        private int count;

        public MyTeacherAdapter(List<CourseClassModel.DataBean.TeacherlistBean> teacherlist) {
            this.teacherlist = teacherlist;
        }

        @NonNull
        @Override
        public MyTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_teacher_item,viewGroup,false);
            MyTeacherViewHolder myTeacherViewHolder = new MyTeacherViewHolder(itemView);
            return myTeacherViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyTeacherViewHolder myTeacherViewHolder, int i) {
            CourseClassModel.DataBean.TeacherlistBean teacherlistBean = teacherlist.get(i);
            myTeacherViewHolder.teacherName.setText("讲师："+teacherlistBean.getName());
            myTeacherViewHolder.teacherCount.setText("课程数："+teacherlistBean.getCourseNumber());
            myTeacherViewHolder.teacherDes.setText(teacherlistBean.getDetails());
            Glide.with(myTeacherViewHolder.itemView.getContext()).load(teacherlistBean.getImgUrl()).into(myTeacherViewHolder.teacherIcon);
        }

        @Override
        public int getItemCount() {
            // Mode 1 returns one row even for a longer list. Mode 0 (before setAll is first
            // called) and mode 2 return the full size.
            if (count == 1) {
                return 1;
            }
            return teacherlist.size();
        }

        /**
         * Any change of mode redraws every row, because notifyDataSetChanged makes the list ask
         * getItemCount again.
         */
        public void setAll(int count) {
            this.count = count;
            notifyDataSetChanged();
        }

        public class MyTeacherViewHolder extends RecyclerView.ViewHolder {

            ImageView teacherIcon;
            TextView teacherName;
            TextView teacherCount;
            TextView teacherDes;

            /**
             * Row views are looked up once here and reused on each bind.
             */
            public MyTeacherViewHolder(@NonNull View itemView) {
                super(itemView);

                teacherIcon = itemView.findViewById(R.id.iv_cc_teacher_icon);
                teacherName = itemView.findViewById(R.id.tv_cc_teacher_name);
                teacherCount = itemView.findViewById(R.id.tv_course_teacher_count);
                teacherDes = itemView.findViewById(R.id.tv_teacher_introduce);
            }
        }
    }

    /**
     * Lists the courses in the package by name and discounted price, hiding the divider line on
     * the last row.
     */
    private class AllCourseAdapter extends RecyclerView.Adapter<AllCourseAdapter.AllCourseViewHolder> {

        private List<CourseClassModel.DataBean.CourselistBean> courselist;

        public AllCourseAdapter(List<CourseClassModel.DataBean.CourselistBean> courselist) {
            this.courselist = courselist;
        }

        // 1 shows only the first course, any other value shows all
        private int all;

        @NonNull
        @Override
        public AllCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_course_item,viewGroup,false);
            AllCourseViewHolder holder = new AllCourseViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AllCourseViewHolder allCourseViewHolder, int i) {
            CourseClassModel.DataBean.CourselistBean courselistBean = courselist.get(i);
            allCourseViewHolder.courseName.setText(courselistBean.getCourseName());
            allCourseViewHolder.coursePrice.setText("¥ "+courselistBean.getCourseDiscountPrice());
            // Only the last position of the full list hides its divider: with three courses,
            // position 2 is set to GONE, and when collapsed to one row, position 0 keeps its line.
            if (i == courselist.size()-1) {
                allCourseViewHolder.line.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            if (courselist == null) {
                return 0;
            }
            // Example: a list of one course always gives 1; a list of three gives 1 in mode 1 and
            // 3 in any other mode.
            return courselist.size() > 1?all == 1?1:courselist.size():courselist.size();
        }

        public void setAll(int flag) {
            this.all = flag;
            notifyDataSetChanged();
        }

        /**
         * Holds the name, price and divider views of one row, found once when the row is created.
         */
        public class AllCourseViewHolder extends RecyclerView.ViewHolder {

            TextView courseName,coursePrice;
            View line;
            public AllCourseViewHolder(@NonNull View itemView) {
                super(itemView);

                courseName = itemView.findViewById(R.id.tv_course_name);
                coursePrice = itemView.findViewById(R.id.tv_course_price);
                line = itemView.findViewById(R.id.line_all_course);
            }
        }
    }
}
