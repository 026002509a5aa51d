/*
 * Shows a selectable list of courses passed in as JSON through the "COMPLAINT_DATA" intent extra,
 * lets the user pick one and type an opinion, then hands both to ComplaintPresenter. initView
 * parses the list and wires an adapter whose click handler keeps one item flagged as selected. It
 * also checks the input when the user submits. Submitting opens a progress dialog, which the
 * presenter callbacks saveOrUpdateOpinionSuccess or onFailed dismiss.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.ComplaintPresenter;
import com.bellanix.zs.model.BaseModel;
import com.bellanix.zs.model.ComplaintBean;
import com.bellanix.zs.model.bean.SaveOrUpdateOpinionBean;
import com.bellanix.zs.rcvadapter.RcvMultiAdapter;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 用户投诉/建议
 */
public class ComplaintActivity extends XActivity<ComplaintPresenter> implements ComplaintPresenter.ComplaintPresenterCallBack {

    private FrameLayout ivTitleBack;
    private TextView tvTitleName;
    private RecyclerView rvCourse;
    private EditText etContent;
    private TextView tvSubmit;
    /**
     * Stays null until a course chip is tapped; the submit handler refuses to send while it is
     * null.
     */
    private ComplaintBean currentSelect;//当前选中课程

    @Override
    protected int getLayoutID() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {
        ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("投诉建议");

        ivTitleBack.setOnClickListener(v -> this.finish());

        // If the extra is missing, or Gson yields null, initView returns before the list and
        // submit button are wired, so only the back button set above works.
        String dataStr = getIntent().getStringExtra("COMPLAINT_DATA");
        if (dataStr == null || dataStr.isEmpty()) {
            ToastUtils.show("无数据源，请重试");
            return;
        }
        // The anonymous TypeToken keeps the generic List<ComplaintBean> type, so Gson builds
        // ComplaintBean elements.
        List<ComplaintBean> complaintBeans = new Gson().fromJson(dataStr, new TypeToken<List<ComplaintBean>>() {
        }.getType());
        if (complaintBeans == null) {
            ToastUtils.show("数据解析错误，请重试");
            return;
        }

        rvCourse = (RecyclerView) findViewById(R.id.rvCourse);
        etContent = (EditText) findViewById(R.id.etContent);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);

        ComplaintAdapter adapter = new ComplaintAdapter(this, R.layout.item_complaint, complaintBeans);
        adapter.enableItemShowingAnim(true);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        rvCourse.setLayoutManager(flexboxLayoutManager);

        rvCourse.setAdapter(adapter);
        adapter.setOnChildClickListener(R.id.tvName, new RcvMultiAdapter.OnChildClickListener<ComplaintBean>() {
            @Override
            public void onChildClicked(int id, View target, ComplaintBean data, final int position) {
                currentSelect = data;
                // Every flag is cleared and every row redrawn before the tapped one is set,
                // keeping a single selection; e.g. tapping row 2 after row 0 rebinds all rows as
                // normal, then rebinds row 2 as selected.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    adapter.getDatas().get(i).setSelect(false);
                    adapter.notifyItemChanged(i);
                }
                adapter.getDatas().get(position).setSelect(true);
                adapter.notifyItemChanged(position);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty.
                String content = etContent.getText().toString().trim();
                if (currentSelect == null) {
                    ToastUtils.show("请选择要反馈的课程");
                    return;
                }
                if (content.isEmpty()) {
                    ToastUtils.show("请输入要您的投诉或建议");
                    return;
                }

                // Types and table id come from the selected course, the opinion from the text box,
                // and the token from the stored "user_id" preference, which defaults to an empty
                // string.
                SaveOrUpdateOpinionBean saveOrUpdateOpinionBean = new SaveOrUpdateOpinionBean();
                saveOrUpdateOpinionBean.setTypes(currentSelect.getTypes());
                saveOrUpdateOpinionBean.setTableId(currentSelect.getTableId());
                saveOrUpdateOpinionBean.setOpinion(content);
                saveOrUpdateOpinionBean.setToken(SpUtils.getString(ComplaintActivity.this, "user_id", ""));

                // The dialog stays up until one of the presenter callbacks below dismisses it.
                showProgressDialog();

                mvpPresenter.saveOrUpdateOpinion(saveOrUpdateOpinionBean);
            }
        });
    }

    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter(this);
    }

    public class ComplaintAdapter extends RcvSingleAdapter<ComplaintBean> {

        public ComplaintAdapter(Context context, int layoutId, List<ComplaintBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void onBindView(RcvHolder holder, ComplaintBean data, int position) {
            // Background and text colour follow the bean's select flag, so a notifyItemChanged
            // rebind is what makes a selection change visible.
            TextView tvName = (TextView) holder.findView(R.id.tvName);
            tvName.setText(data.getName());
            if (data.isSelect()) {
                tvName.setBackgroundResource(R.drawable.bg_complaint_select);
                tvName.setTextColor(Color.WHITE);
            } else {
                tvName.setBackgroundResource(R.drawable.bg_complaint_normal);
                tvName.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public void saveOrUpdateOpinionSuccess(BaseModel baseModel) {
        dismissProgressDialog();
        // Only status "0" shows the success toast and closes the screen; any other status just
        // dismisses the dialog and leaves the form open.
        if (baseModel.getStatus().equals("0")) {
            ToastUtils.show("操作成功");
            this.finish();
        }
    }

    @Override
    public void onFailed(String msg) {
        // The presenter's message is shown as it is.
        dismissProgressDialog();
        ToastUtils.show(msg);
    }

}
