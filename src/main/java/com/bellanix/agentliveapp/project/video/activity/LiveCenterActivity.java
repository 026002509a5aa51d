package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestLiveCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

// 首页-直播中心
public class LiveCenterActivity extends BaseActivity {

    public static final String cancelTag = LiveCenterActivity.class.getSimpleName();

    TextView titleTxt;
    RecyclerView rvContent;

    LiveCenterAdapter mAdapter;
    public List<ResponseLiveCenterBean.LiveResultBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_rv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        titleTxt.setText("直播中心");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new LiveCenterAdapter());
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        KalleHttpRequest.request(new RequestLiveCenterBean(courseTypeId, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseLiveCenterBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseLiveCenterBean.class);
                if (bean != null && bean.statusCode == 200 && bean.liveResult != null && bean.liveResult.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.liveResult);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("暂无直播课");
                }
            }

            @Override
            public void onFailure(Exception e) {
                showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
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
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    class LiveCenterAdapter extends RecyclerView.Adapter<LiveCenterAdapter.LiveCenterViewHolder> {

        @Override
        public LiveCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveCenterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(LiveCenterViewHolder holder, int position) {
            final ResponseLiveCenterBean.LiveResultBean bean = mDatas.get(position);
            Glide.with(LiveCenterActivity.this)
                    .load(bean.classPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.cover);
            holder.title.setText(bean.className);
            holder.desc.setText("讲师:" + bean.classTeacherName + "  开课时间:" + bean.classBeginTime);
            holder.price.setText("￥" + bean.classDiscountPrice);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDetailActivity.toThis(mContext, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class LiveCenterViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public LiveCenterViewHolder(View itemView) {
                super(itemView);
                cover = (ImageView) itemView.findViewById(R.id.cover);
                title = (TextView) itemView.findViewById(R.id.title);
                desc = (TextView) itemView.findViewById(R.id.desc);
                price = (TextView) itemView.findViewById(R.id.price);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KalleHttpRequest.cancle(cancelTag);
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, LiveCenterActivity.class));
    }
}
