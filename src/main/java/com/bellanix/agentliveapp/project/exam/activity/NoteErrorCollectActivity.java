/*
 * Lists the current user's saved questions for one list type: 1 favourites, 3 wrong-answer bank, 4
 * notes, or 5 error-prone, as the class comment states. toThis passes the type, and initView turns
 * it into a title and attaches the adapter. initData then requests the list using the user and
 * course ids stored in SPUtils, and a successful response replaces mDatas and refreshes the
 * adapter. Tapping a row converts the whole list, posts it as a sticky EventBus event and opens
 * DoExamActivity at that row. An EventBusExamDelBean event triggers a reload; EventBus
 * registration starts in initView and ends, together with request cancellation, in onDestroy.
 */
package com.bellanix.agentliveapp.project.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusExamDelBean;
import com.bellanix.agentliveapp.project.model.normal.ExamBean;
import com.bellanix.agentliveapp.project.model.normal.ExamIntentConfigBean;
import com.bellanix.agentliveapp.project.model.request.RequestNoteErrorCollectBean;
import com.bellanix.agentliveapp.project.model.response.ResponseExamBean;
import com.bellanix.agentliveapp.utils.ExamConvertUtil;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库：收藏夹(1)、错题库(3)、试题笔记(4)、易错试题(5)
 */
public class NoteErrorCollectActivity extends BaseActivity {

    /**
     * Every request is tagged with the class's simple name, so onDestroy can cancel all of them in
     * one call.
     */
    public static final String cancelTag = NoteErrorCollectActivity.class.getSimpleName();

    TextView titleTxt;
    RecyclerView rvContent;
    QuestionAdapter mAdapter;
    /**
     * The network callback and the adapter share this list. Each response clears it and refills
     * it, and the adapter reads it directly.
     */
    List<ResponseExamBean.SectionBean.ExamListBean> mDatas = new ArrayList<>();

    int type;
    String title;

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_rv;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);

        // A missing extra defaults to 1, the favourites list. A type other than 1, 3, 4 or 5
        // matches no case, so title stays null and the title view is set to null.
        type = getIntent().getIntExtra("INTENT_EXTRA_TYPE", 1);
        switch (type) {
            case 1:
                title = "收藏夹";
                break;
            case 3:
                title = "错题库";
                break;
            case 4:
                title = "试题笔记";
                break;
            case 5:
                title = "易错试题";
                break;
        }
        titleTxt.setText(title);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new QuestionAdapter());
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID");
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        // The type goes into the request unchanged, so the server decides which list is returned.
        KalleHttpRequest.request(new RequestNoteErrorCollectBean(userId, courseTypeId, type), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseExamBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseExamBean.class);
                // The list is cleared before validation, so a bad or empty response leaves no
                // stale rows. Both branches then notify the adapter.
                mDatas.clear();
                // Every condition must hold for rows to be added. For example, statusCode 200 with
                // an empty examList takes the else branch and shows the "no questions" message.
                if (bean != null && bean.statusCode == 200 && bean.section != null && bean.section.examList != null && bean.section.examList.size() > 0) {
                    mDatas.addAll(bean.section.examList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    showNotData("暂无试题");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the list is not touched, so rows from an earlier load stay visible
                // under the error view.
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * 做题页的类型 3:收藏 4:错题 5:笔记，易错试题按普通做题
     */
    private int getDoExamType() {
        // Translates the list type into DoExamActivity's type code: 1 becomes 3, 3 becomes 4 and 4
        // becomes 5. Type 5, or any other value, becomes 0, which the doc comment describes as
        // ordinary practice.
        switch (type) {
            case 1:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    private void gotoDoExam(int position) {
        // The whole list is converted, not just the tapped row. It is posted as a sticky event so
        // DoExamActivity can still receive it after registering later, while position selects the
        // starting question.
        ArrayList<ExamBean> examList = ExamConvertUtil.convert(mDatas);
        EventBus.getDefault().postSticky(examList);
        // The same title is passed twice in the config bean, and its two numeric arguments are 0.
        DoExamActivity.toThis(mContext, 0, getDoExamType(), new ExamIntentConfigBean(0, 0, title, title), position);
    }

    //移除完全部试题
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamDel(EventBusExamDelBean bean) {
        // Runs on the main thread and simply refetches the list, so the list and adapter match the
        // server after a deletion.
        requestData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            // Tapping the network-error view retries the same request.
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final QuestionViewHolder holder, int position) {
            ResponseExamBean.SectionBean.ExamListBean bean = mDatas.get(position);
            // Rows are numbered from 1, so position 0 shows "1." followed by the title. examTitle
            // is parsed as HTML, and a null title becomes an empty string first.
            holder.title.setText((position + 1) + "." + Html.fromHtml(bean.examTitle == null ? "" : bean.examTitle));
            // Only the notes list (type 4) shows the note line. All other types hide it.
            if (type == 4) {
                holder.desc.setVisibility(View.VISIBLE);
                holder.desc.setText("笔记：" + bean.examNote);
            } else {
                holder.desc.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so the row's current place in the adapter is used.
                    gotoDoExam(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class QuestionViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView desc;

            public QuestionViewHolder(View itemView) {
                super(itemView);
                // The shared list-item layout has cover and price views that this screen does not
                // use, so they are hidden once when the holder is created.
                itemView.findViewById(R.id.cover).setVisibility(View.GONE);
                itemView.findViewById(R.id.price).setVisibility(View.GONE);
                title = (TextView) itemView.findViewById(R.id.title);
                desc = (TextView) itemView.findViewById(R.id.desc);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the tagged requests stops EventBus events and network
        // callbacks from reaching the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        KalleHttpRequest.cancle(cancelTag);
    }

    public static void toThis(Context context, int type) {
        Intent intent = new Intent(context, NoteErrorCollectActivity.class);
        intent.putExtra("INTENT_EXTRA_TYPE", type);
        context.startActivity(intent);
    }
}
