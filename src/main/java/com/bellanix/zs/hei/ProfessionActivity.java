/*
 * Lets the user pick an entry from a type list and then one from its sub list, and saves that
 * choice. Loading chains through the presenter: initView requests the types, onCourseTypeSuccess
 * selects the first type and requests its sub items, and onCourseSubSuccess fills the two-column
 * grid. The next button stores the choice in SpUtils and calls resetPro. On success
 * ChangePro(true) is posted on EventBus, and success and failure both close the screen.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.ChangePro;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.presenter.ProfessionPresenter;
import com.bellanix.zs.v2.view.IProView;
import com.bellanix.zs.v3.adapter.CoursesTypeApdater;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择专业：考试类型 + 专业
 */
public class ProfessionActivity extends XActivity<ProfessionPresenter> implements IProView {
    private CoursesTypeApdater typeAdapter;
    private CoursesTypeApdater subAdapter;
    /**
     * courseName, content and contentId hold the current selection; content stays empty until a
     * sub item is picked, and the next button checks it.
     */
    private String courseName = "";
    private String content = "";
    private String contentId = "";

    /**
     * @param canBack 是否可以不选专业直接返回
     */
    public static Intent createIntent(Context context, boolean canBack) {
        Intent intent = new Intent(context, ProfessionActivity.class);
        intent.putExtra("BACK", canBack);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hei_profession;
    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("选择专业");
        View back = findViewById(R.id.iv_title_back);
        // BACK defaults to true, so only callers that pass false hide the arrow; onBackPressed
        // reads the same flag and then ignores the back key.
        back.setVisibility(getIntent().getBooleanExtra("BACK", true) ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(v -> finish());

        RecyclerView type = findViewById(R.id.rv_hei_pro_type);
        type.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new CoursesTypeApdater(0);
        // The listener uses subAdapter, which is assigned further down in initView; that works
        // because taps arrive only after initView has returned.
        typeAdapter.setListener((position, id, name) -> {
            typeAdapter.setPosition(position);
            courseName = name;
            // Picking a type clears the earlier sub choice and the grid's highlight, so next is
            // refused until a new sub item is picked.
            content = "";
            contentId = "";
            subAdapter.setPosition(-1);
            mvpPresenter.getCourseSub(id);
        });
        type.setAdapter(typeAdapter);

        RecyclerView sub = findViewById(R.id.rv_hei_pro_sub);
        sub.setLayoutManager(new GridLayoutManager(this, 2));
        subAdapter = new CoursesTypeApdater(1);
        subAdapter.setListener((position, id, name) -> {
            subAdapter.setPosition(position);
            content = name;
            contentId = id;
        });
        sub.setAdapter(subAdapter);

        findViewById(R.id.tv_hei_pro_next).setOnClickListener(v -> {
            if (content.isEmpty()) {
                Toast.makeText(this, "请将专业选择完整", Toast.LENGTH_SHORT).show();
                return;
            }
            // Saved before the request is sent, so the choice stays stored even if resetPro then
            // fails.
            SpUtils.put(this, "pro", content);
            SpUtils.put(this, "pro_id", contentId);
            SpUtils.put(this, "course_name", courseName);
            // user_id is the value LoginActivity stores on a successful login; when none is
            // stored, an empty string is sent.
            mvpPresenter.resetPro(SpUtils.getString(this, "user_id", ""), content);
        });
        mvpPresenter.getCourseTypeList();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("BACK", true)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> data) {
        typeAdapter.setData(data);
        // A null or empty list selects nothing and sends no sub request.
        if (data != null && data.size() > 0) {
            typeAdapter.setPosition(0);
            courseName = data.get(0).getCourseTypeName();
            mvpPresenter.getCourseSub(data.get(0).getId());
        }
    }

    @Override
    public void onCoursetypeFailed() {
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
        if (data == null || data.size() == 0) {
            subAdapter.setSubData(new ArrayList<>());
            return;
        }
        // Only the first entry's sublist is shown; a null or empty result clears the grid instead.
        subAdapter.setSubData(data.get(0).getSublist());
    }

    @Override
    public void onCourseSubFailed() {
    }

    @Override
    public void onResetProSuccess(String data) {
        EventBus.getDefault().post(new ChangePro(true));
        finish();
    }

    @Override
    public void onResetProFailed() {
        // Failure closes the screen as well, but posts no ChangePro.
        finish();
    }
}
