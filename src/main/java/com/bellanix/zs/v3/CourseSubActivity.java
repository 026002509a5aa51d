/*
 * Second step of subject selection. It asks the presenter for the subjects of the type passed in
 * the TYPE extra, shows them in a two-column grid and lets the user pick one. A tap records the
 * chosen id and name and highlights the Next button. Next does nothing until a choice exists; then
 * it stores the name and id in shared preferences and starts LoginActivity. Of the presenter
 * callbacks, only onCourseSubSuccess changes the screen.
 */
package com.bellanix.zs.v3;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.ui.activity.LoginActivity;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.presenter.ProfessionPresenter;
import com.bellanix.zs.v2.view.IProView;
import com.bellanix.zs.v3.adapter.CoursesTypeApdater;

import java.util.List;

public class CourseSubActivity extends XActivity<ProfessionPresenter> implements IProView {
    @BindView(R.id.rv_select_content)
    RecyclerView select;
    @BindView(R.id.sub_next)
    TextView next;
    @BindView(R.id.iv_select_sub_back)
    ImageView back;

    private CoursesTypeApdater coursesTypeApdater;
    /**
     * Null until the user taps an item; the Next handler checks it to block an empty choice.
     */
    private String courseId;
    private String courseName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_sub;
    }

    @Override
    public void initView() {
        back.setVisibility(View.VISIBLE);
        next.setText("选好了");
        select.setLayoutManager(new GridLayoutManager(this, 2));
        // Built with argument 1, while SelectSubActivity builds the same adapter with 0; the data
        // here comes in through setSubData.
        coursesTypeApdater = new CoursesTypeApdater(1);
        select.setAdapter(coursesTypeApdater);
        // The request starts as soon as the views are ready, and its result arrives in
        // onCourseSubSuccess; a missing TYPE extra sends null.
        mvpPresenter.getCourseSub(getIntent().getStringExtra("TYPE"));

        coursesTypeApdater.setListener(new CoursesTypeApdater.ICourseTypeClickListener() {
            @Override
            public void clickListener(int position, String id,String name) {
                courseId = id;
                courseName=name;
                // setPosition tells the adapter which item is selected, and restyling the button
                // shows that a choice now exists.
                coursesTypeApdater.setPosition(position);
                next.setBackgroundResource(R.drawable.next_selected);
                next.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        back.setOnClickListener(v -> finish());
        next.setOnClickListener(v -> {
            // Taps are ignored until an item has been picked.
            if (courseId == null) return;
            // Stored under pro and pro_id; SelectSubActivity stores the chosen type separately
            // under course_type.
            SpUtils.put(CourseSubActivity.this, "pro", courseName);
            SpUtils.put(CourseSubActivity.this, "pro_id", courseId);
            startActivity(new Intent(CourseSubActivity.this, LoginActivity.class));

        });
    }


    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }


    /**
     * Left empty because this screen only requests subjects.
     */
    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> data) {}

    @Override
    public void onCoursetypeFailed() {
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
        // Only the first element's sub-list is shown; a null or empty result leaves the grid as it
        // was.
        if (data == null || data.size() == 0) return;
        coursesTypeApdater.setSubData(data.get(0).getSublist());
    }

    @Override
    public void onCourseSubFailed() {

    }

    @Override
    public void onResetProSuccess(String data) {

    }

    @Override
    public void onResetProFailed() {

    }
}
