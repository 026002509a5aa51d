/*
 * Screen where the user picks a profession in two levels: a list of course types and a list of
 * sub-courses for the chosen type. The presenter loads the types when the view is initialised, and
 * the first remaining type's sub-courses load automatically. Tapping a type reloads the sub-course
 * list. Picking a sub-course stores it in SpUtils and in the content field, and Next sends that
 * choice with the stored user id through resetPro. A successful reset posts a ChangePro event and
 * closes the screen.
 */
package com.bellanix.zs.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.ChangePro;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.adapter.pro.MyProChildAdapter;
import com.bellanix.zs.v2.adapter.pro.MyProTagAdapter;
import com.bellanix.zs.v2.presenter.ProfessionPresenter;
import com.bellanix.zs.v2.view.IProView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfessionActivity extends XActivity<ProfessionPresenter> implements IProView {

    private static final String TAG = "ProfessionActivity";
    @BindView(R.id.tv_title_name)
    TextView title;

    @BindView(R.id.rv_pro_tag)
    RecyclerView tag;

    @BindView(R.id.rv_pro_child)
    RecyclerView child;
    @BindView(R.id.tv_title_edit)
    TextView edit;

    @BindView(R.id.tv_next)
    TextView tvNext;

    private MyProTagAdapter tagAdapter;
    private MyProChildAdapter childAdapter;
    /**
     * Holds the chosen sub-course text; it stays empty until a sub-course is tapped, which blocks
     * Next. Picking another type does not clear it.
     */
    private String content = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfessionActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_profession;
    }

    @Override
    protected void initView() {
        title.setText("选择专业");
        mvpPresenter.getCourseTypeList();
        tag.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new MyProTagAdapter();
        // Tapping a type highlights it, loads its sub-courses and stores its name under
        // "course_name".
        tagAdapter.setListener((position, id, courseName) -> {
            tagAdapter.setPosition(position);
            mvpPresenter.getCourseSub(id);
            Log.e(TAG, "initView222: " + courseName);
            SpUtils.put(this, "course_name", courseName);
        });
        tag.setAdapter(tagAdapter);

        child.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new MyProChildAdapter();
        // The lambda's content parameter shadows the field, so this.content is needed to keep the
        // choice for Next.
        childAdapter.setListener((content, id, parentId, courseName) -> {
            SpUtils.put(this, "pro", content);
            SpUtils.put(this, "pro_id", id);
            SpUtils.put(this, "course_name", courseName);
            Log.e(TAG, "initView111: " + courseName);
            this.content = content;
        });
        child.setAdapter(childAdapter);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (content.isEmpty()) {
                    ToastUtil.getInstance()._short(getApplicationContext(), "请将专业选择完整");

                } else {
                    // The user id is read from SpUtils under "user_id", defaulting to an empty
                    // string when none is stored.
                    mvpPresenter.resetPro(SpUtils.getString(ProfessionActivity.this, "user_id", ""), content);
                }
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
            // Called after finish so that the bottom-dialog animations apply to closing this
            // screen.
            overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
        });

        findViewById(R.id.tv_title_edit).setOnClickListener(v -> {
            // Edit clears the stored "pro" value and closes the screen without calling the
            // presenter.
            SpUtils.put(this, "pro", "");
            finish();
        });

    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> list) {
        // Removes only the first entry named "卫生职称" from the received list itself. For example,
        // [A, "卫生职称", B] becomes [A, B], and then A's sub-courses are requested. If that entry was
        // the only one, the list becomes empty and no sub-course request is made.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCourseTypeName().equals("卫生职称")) {
                list.remove(i);
                break;
            }
        }
        tagAdapter.setTagData(list);
        if (list.size() > 0)
            mvpPresenter.getCourseSub(list.get(0).getId());
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
        childAdapter.setTagData(data);
    }

    @Override
    public void onCoursetypeFailed() {

    }

    @Override
    public void onCourseSubFailed() {

    }

    @Override
    public void onResetProSuccess(String msg) {
        EventBus.getDefault().post(new ChangePro(true));
        finish();
    }

    /**
     * A failed reset also closes the screen, but without posting ChangePro.
     */
    @Override
    public void onResetProFailed() {
        finish();
    }
}
