/*
 * Shows a summary of the current user's messages by category. On startup it asks MsgPresenter for
 * the messages, using the user_id stored through SpUtils, and the presenter answers through
 * onMsgSuccess or onMsgFailed. Each returned item is routed by its types value into the time and
 * content labels of one category row. Tapping a row opens MsgListActivity with a TYPE extra that
 * names the category.
 */
package com.bellanix.zs.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.MsgModel;
import com.bellanix.zs.ui.presenter.MsgPresenter;
import com.bellanix.zs.ui.view.IMsgView;
import com.bellanix.zs.utils.SpUtils;

import java.util.List;

public class MsgActivity extends XActivity<MsgPresenter> implements IMsgView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_msg_time)
    TextView msgTime;
    @BindView(R.id.tv_msg_content)
    TextView msgContent;
    @BindView(R.id.tv_msg_im_time)
    TextView imTime;
    @BindView(R.id.tv_msg_im_content)
    TextView imContent;
    @BindView(R.id.tv_msg_custome_time)
    TextView customTime;
    @BindView(R.id.tv_msg_customer_content)
    TextView customeContent;
    @BindView(R.id.tv_msg_dr_time)
    TextView drTime;
    @BindView(R.id.tv_msg_dr_content)
    TextView drContent;

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Each row puts a string code into TYPE. Codes 1, 4 and 5 match the types values that setdata
     * writes into the msg, im and custom rows, so the list screen asks for the same category the
     * summary row shows.
     */
    @OnClick({R.id.cl_msg_msg, R.id.cl_msg_im, R.id.cl_msg_custom, R.id.cl_msg_dr})
    void msgClick(View view) {

        Intent intent = new Intent(MsgActivity.this, MsgListActivity.class);
        switch (view.getId()) {
            case R.id.cl_msg_msg:
                intent.putExtra("TYPE", "1");
                break;
            case R.id.cl_msg_im:
                intent.putExtra("TYPE", "4");
                break;
            case R.id.cl_msg_custom:
                intent.putExtra("TYPE", "5");
                break;
            case R.id.cl_msg_dr:

                break;
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_msg;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MsgActivity.class);
    }

    @Override
    protected void initView() {
        title.setText("消息列表");

        // If no user_id is stored, an empty string is passed. The request is sent once for each
        // initView call.
        mvpPresenter.getMsgList(SpUtils.getString(MsgActivity.this, "user_id", ""));
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(MsgActivity.this);
    }

    @Override
    public void onMsgSuccess(List<MsgModel.DataBean> data) {
        // An empty list leaves every row label as it was.
        if (data.size() == 0)
            return;
        // Items are applied in list order, so when several items map to the same row, the last one
        // sets its labels. Null items are skipped.
        for (MsgModel.DataBean item : data) {
            if (item != null)
                setdata(item);
        }

    }

    private void setdata(MsgModel.DataBean data) {
        // Types 1, 2 and 3 all go to the general msg row, 4 to the im row and 5 to the custom row.
        // Any other value changes nothing. No case here writes drTime or drContent.
        switch (data.getTypes()) {
            case 1:
            case 2:
            case 3:
                // String concatenation turns showtime into text before it reaches setText.
                msgTime.setText(data.getShowtime() + "");
                msgContent.setText(data.getDescribe());
                break;
            case 4:
                imTime.setText(data.getShowtime() + "");
                imContent.setText(data.getDescribe());
                break;
            case 5:
                customTime.setText(data.getShowtime() + "");
                customeContent.setText(data.getDescribe());
                break;
        }
    }

    @Override
    public void onMsgFailed() {

    }

}
