/*
 * Lets the user report a problem with an exam. On start it fetches the list of error categories
 * and shows each one as a checkbox in a two-column grid. Checked category ids are collected in
 * mSelectIds. Submitting needs at least one category and non-empty details. It then posts the user
 * id from shared preferences, the exam id from the intent extra, the comma-joined ids and the
 * text. Both requests carry cancelTag, which onDestroy cancels, and toThis starts the screen with
 * the exam id extra set.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestErrorExamTypeBean;
import com.bellanix.agentliveapp.project.model.request.RequestSubmitExamCorrectionBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamErrorTypeBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SubmitExamErrorActivity extends BaseActivity {

    /**
     * Sent with both requests so that onDestroy can cancel whatever is still pending under this
     * one tag.
     */
    public static final String cancelTag = SubmitExamErrorActivity.class.getSimpleName();


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Backs the adapter and is replaced as a whole only when a valid category list arrives.
     */
    List<ResponseExamErrorTypeBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Holds the checked categoryIds in click order; the adapter's clicks write it, and both
     * rebinding and submitError read it.
     */
    ArrayList<Integer> mSelectIds = new ArrayList<>();
    ErrorAdapter mAdapter;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // Two columns, so six categories fill three rows.
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvContent.setAdapter(mAdapter = new ErrorAdapter());
    }

    @Override
    protected void initData() {
        requestErrorType();
    }

    private void requestErrorType() {
        KalleHttpRequest.request(new RequestErrorExamTypeBean(), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseExamErrorTypeBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseExamErrorTypeBean.class);
                // Only a 200 status with at least one category fills the grid; anything else,
                // including an empty list, toasts and closes the screen because there would be
                // nothing to pick.
                if (bean != null && bean.statusCode == 200 && bean.data.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.ToastShort(mContext, "未知错误");
                    finish();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed category request also closes the screen, since it cannot be used
                // without categories.
                ToastUtils.ToastShort(mContext, e.getMessage());
                finish();
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_submitexam_error;
    }

    @OnClick({R.id.submit, R.id.title_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitError();
                break;
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    private void submitError() {
        // Checks run in order: a category first, then the details text, so only the first missing
        // input is reported.
        if (mSelectIds.size() == 0) {
            ToastUtils.ToastShort(mContext, "请选择纠错类型");
            return;
        }
        String txtContent = content.getText().toString().trim();
        if (TextUtils.isEmpty(txtContent)) {
            ToastUtils.ToastShort(mContext, "请填写纠错详情");
            return;
        }
        // examId falls back to 0 when the activity was started without the extra that toThis puts.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        int examId = getIntent().getIntExtra("INTENT_EXTRA_ID",0);
        // Joins ids with commas and no trailing separator: selections 3 then 7 give "3,7", and a
        // single selection 5 gives "5".
        StringBuffer categoryIds = new StringBuffer();
        for (int i = 0; i < mSelectIds.size(); i++) {
            categoryIds.append(mSelectIds.get(i));
            if (i != mSelectIds.size() - 1) {
                categoryIds.append(",");
            }
        }
        KalleHttpRequest.request(new RequestSubmitExamCorrectionBean(userId, examId, categoryIds.toString(), txtContent), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseCodeAndMsgBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                // Only a 200 finishes the screen; other statuses keep the typed text and
                // selections so the user can submit again.
                if (bean != null) {
                    if (bean.statusCode == 200) {
                        ToastUtils.ToastShort(mContext, "提交成功，谢谢您的反馈");
                        finish();
                    } else {
                        ToastUtils.ToastShort(mContext, "提交失败，请稍后重试");
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "未知错误，请稍后重试");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Unlike the category request, a failed submit leaves the screen open so the input
                // is not lost.
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with cancelTag once the screen is destroyed.
        KalleHttpRequest.cancle(cancelTag);
    }

    /**
     * Renders mDatas as checkboxes and keeps mSelectIds in step with each row's checked state.
     */
    class ErrorAdapter extends RecyclerView.Adapter<ErrorAdapter.ErrorViewHolder> {

        @Override
        public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ErrorViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_error, parent, false));
        }

        @Override
        public void onBindViewHolder(ErrorViewHolder holder, int position) {
            ResponseExamErrorTypeBean.DataBean bean = mDatas.get(position);
            holder.checkBox.setText(bean.categoryName);
            // Recycled holders are reset from mSelectIds; without this a reused checkbox would
            // show the previous row's state.
            holder.checkBox.setChecked(mSelectIds.contains(Integer.valueOf(bean.categoryId)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles first, then reads the new state to decide whether to add or remove
                    // the id.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    if (holder.checkBox.isChecked()) {
                        mSelectIds.add(bean.categoryId);
                    } else {
                        // Integer.valueOf selects remove(Object); remove(int) with id 3 would
                        // instead drop whatever sits at index 3.
                        mSelectIds.remove(Integer.valueOf(bean.categoryId));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class ErrorViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;

            public ErrorViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder and reused on every bind.
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Opens the error report screen for the given exam.
     */
    public static void toThis(Context context, int examId) {
        Intent intent = new Intent(context, SubmitExamErrorActivity.class);
        // The key must match the one submitError reads, or examId becomes 0.
        intent.putExtra("INTENT_EXTRA_ID", examId);
        context.startActivity(intent);
    }

}
