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
import com.bellanix.agentliveapp.project.model.request.RequestFreeVideoBean;
import com.bellanix.agentliveapp.project.model.response.ResponseFreeVideoBean;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

// 首页-免费试听
public class FreeVidoActivity extends BaseActivity {

    public static final String cancelTag = FreeVidoActivity.class.getSimpleName();

    TextView titleTxt;
    RecyclerView rvContent;

    int courseTypeId;
    String courseTypeName;

    FreeVideoAdapter mAdapter;
    public List<ResponseFreeVideoBean.AudInfoDatasBean> mDatas = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_rv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        titleTxt.setText("免费试听");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new FreeVideoAdapter());
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        courseTypeName = SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");
        KalleHttpRequest.request(new RequestFreeVideoBean(courseTypeId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseFreeVideoBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseFreeVideoBean.class);
                if (bean != null && bean.statusCode == 200 && bean.audInfoDatas != null && bean.audInfoDatas.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.audInfoDatas);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("暂无免费视频");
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

    class FreeVideoAdapter extends RecyclerView.Adapter<FreeVideoAdapter.FreeVideoViewHolder> {

        @Override
        public FreeVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FreeVideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(FreeVideoViewHolder holder, int position) {
            final ResponseFreeVideoBean.AudInfoDatasBean bean = mDatas.get(position);
            Glide.with(FreeVidoActivity.this)
                    .load(bean.audPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.cover);
            holder.title.setText(bean.audName);
            holder.desc.setText(bean.audClick + "人已观看");
            holder.price.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayFreeVideoActivity.toThis(mContext, bean.id, courseTypeId, courseTypeName, bean.aliVideoId, bean.audDescribe, bean.audName);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class FreeVideoViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public FreeVideoViewHolder(View itemView) {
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
        context.startActivity(new Intent(context, FreeVidoActivity.class));
    }
}
