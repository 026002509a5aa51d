package com.bellanix.agentliveapp.project.video.fragment;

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
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestMyLiveBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.project.video.activity.LiveDetailActivity;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

// 我的直播
public class MyLiveFragment extends BaseFragment {

    public static final String cancelTag = MyLiveFragment.class.getSimpleName();

    RecyclerView rvContent;
    MyLiveAdapter mAdapter;
    List<ResponseLiveCenterBean.LiveResultBean> mDatas = new ArrayList<>();
    int userId;

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new MyLiveAdapter());
    }

    @Override
    public void initData() {
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        requestData();
    }

    private void requestData() {
        KalleHttpRequest.request(new RequestMyLiveBean(userId), cancelTag, new OnResponseListener() {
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
                    showNotData("您还没有购买直播课");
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    class MyLiveAdapter extends RecyclerView.Adapter<MyLiveAdapter.MyLiveViewHolder> {

        @Override
        public MyLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyLiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MyLiveViewHolder holder, int position) {
            final ResponseLiveCenterBean.LiveResultBean bean = mDatas.get(position);
            Glide.with(MyLiveFragment.this)
                    .load(bean.classPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.cover);
            holder.title.setText(bean.className);
            holder.desc.setText(bean.classCourseName + "  讲师:" + bean.classTeacherName);
            holder.price.setText("已上" + bean.overCount + "/" + bean.classUnitCount + "节");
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

        class MyLiveViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public MyLiveViewHolder(View itemView) {
                super(itemView);
                cover = (ImageView) itemView.findViewById(R.id.cover);
                title = (TextView) itemView.findViewById(R.id.title);
                desc = (TextView) itemView.findViewById(R.id.desc);
                price = (TextView) itemView.findViewById(R.id.price);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KalleHttpRequest.cancle(cancelTag);
    }
}
