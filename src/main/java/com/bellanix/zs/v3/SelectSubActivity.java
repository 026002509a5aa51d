/*
 * First step of subject selection. It loads the course types into a two-column grid, lets the user
 * pick one and, on Next, stores its id under course_type. Depending on the BKD extra, Next then
 * either closes this screen or opens CourseSubActivity with the id as TYPE. Picking an item
 * highlights Next, and until then Next is ignored. Of the presenter callbacks, only
 * onCourseTypeSuccess updates the screen.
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
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.presenter.ProfessionPresenter;
import com.bellanix.zs.v2.view.IProView;
import com.bellanix.zs.v3.adapter.CoursesTypeApdater;

import java.util.List;

public class SelectSubActivity extends XActivity<ProfessionPresenter> implements IProView {
    @BindView(R.id.rv_select_content)
    RecyclerView select;
    @BindView(R.id.sub_next)
    TextView next;
    @BindView(R.id.iv_select_sub_back)
    ImageView back;

    private CoursesTypeApdater coursesTypeApdater;
    private String courseId;
    /**
     * True when the caller passed BKD; the screen then only updates the stored type and closes,
     * instead of going on to the subject step.
     */
    private boolean bkd=false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_select_sub;
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        // Without an intent or the extra, bkd stays false.
        if(intent!=null){
            bkd=intent.getBooleanExtra("BKD",false);
        }
        // Hidden but still taking up its space, unlike CourseSubActivity, where the same icon is
        // shown.
        back.setVisibility(View.INVISIBLE);
        next.setText("下一步");
        select.setLayoutManager(new GridLayoutManager(this, 2));
        // Argument 0, where CourseSubActivity passes 1; here the data comes in through setData.
        coursesTypeApdater = new CoursesTypeApdater(0);
        select.setAdapter(coursesTypeApdater);
        mvpPresenter.getCourseTypeList();

        coursesTypeApdater.setListener(new CoursesTypeApdater.ICourseTypeClickListener() {
            @Override
            public void clickListener(int position,String id,String name) {
                courseId = id;
                // Only the id is kept at this step, and the name is ignored.
                coursesTypeApdater.setPosition(position);
                next.setBackgroundResource(R.drawable.next_selected);
                next.setTextColor(Color.parseColor("#ffffff"));

            }
        });

        next.setOnClickListener(v -> {
            if (courseId == null) return;
            SpUtils.put(SelectSubActivity.this, "course_type", courseId);
            // Example: opened with BKD true, Next saves the type and finishes. Opened without the
            // extra, it starts CourseSubActivity, and this screen stays underneath it.
            if(bkd){
                finish();
            }else {
                Intent subIntent=new Intent(SelectSubActivity.this,CourseSubActivity.class);
                subIntent.putExtra("TYPE",courseId);
                startActivity(subIntent);
            }

        });
    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> data) {
        // A null or empty list leaves the adapter untouched, so the grid stays empty.
        if (data == null || data.size() == 0) return;
        coursesTypeApdater.setData(data);

    }

    @Override
    public void onCoursetypeFailed() {
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {}

    @Override
    public void onCourseSubFailed() {}

    @Override
    public void onResetProSuccess(String data) {

    }

    @Override
    public void onResetProFailed() {

    }
}
