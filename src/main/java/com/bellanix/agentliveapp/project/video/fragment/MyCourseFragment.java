package com.bellanix.agentliveapp.project.video.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestMyCourseBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyCourseBean;
import com.bellanix.agentliveapp.project.video.activity.MyCourseDetailActivity;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

// 我的课程
public class MyCourseFragment extends BaseFragment {

    public static final String cancelTag = MyCourseFragment.class.getSimpleName();

    RecyclerView rvContent;
    MyCourseAdapter mAdapter;
    List<ResponseMyCourseBean.DataBean> mDatas = new ArrayList<>();
    int userId;

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new MyCourseAdapter());
    }

    @Override
    public void initData() {
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        requestData();
    }

    private void requestData() {
        KalleHttpRequest.request(new RequestMyCourseBean(userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseMyCourseBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyCourseBean.class);
                if (bean != null && bean.statusCode == 200 && bean.data != null && bean.data.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("您还没有购买课程");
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

    class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {

        @Override
        public MyCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyCourseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MyCourseViewHolder holder, int position) {
            final ResponseMyCourseBean.DataBean bean = mDatas.get(position);
            holder.cover.setVisibility(View.GONE);
            holder.title.setText(bean.courseName + "--" + bean.resourseName);
            holder.desc.setText(bean.resourseYear + "年");
            holder.price.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCourseDetailActivity.toThis(mContext, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyCourseViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public MyCourseViewHolder(View itemView) {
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
