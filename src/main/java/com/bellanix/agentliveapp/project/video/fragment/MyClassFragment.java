package com.bellanix.agentliveapp.project.video.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassBean;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

// 我的网课
public class MyClassFragment extends BaseFragment {

    public static final String cancelTag = MyClassFragment.class.getSimpleName();

    RecyclerView rvContent;
    MyClassAdapter mAdapter;
    List<ResponseMyClassBean.ClassListBean> mDatas = new ArrayList<>();
    int userId;

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new MyClassAdapter());
    }

    @Override
    public void initData() {
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        requestData();
    }

    private void requestData() {
        KalleHttpRequest.request(new RequestMyClassBean(userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseMyClassBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyClassBean.class);
                if (bean != null && bean.statusCode == 200 && bean.classList != null && bean.classList.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.classList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("您还没有购买网课");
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

    /**
     * 获取班级下的课程资源，进入课程详情
     */
    private void requestRes(final ResponseMyClassBean.ClassListBean classBean) {
        KalleHttpRequest.request(new RequestMyClassResBean(classBean.classId, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseMyClassResBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyClassResBean.class);
                if (bean != null && bean.statusCode == 200 && bean.resourseList != null && bean.resourseList.size() > 0) {
                    final List<ResponseMyClassResBean.ResourseListBean> resList = bean.resourseList;
                    if (resList.size() == 1) {
                        MyClassDetailActivity.toThis(mContext, classBean, resList.get(0));
                    } else {
                        ArrayList<String> names = new ArrayList<>();
                        for (int i = 0; i < resList.size(); i++) {
                            names.add(resList.get(i).resourseName);
                        }
                        new MaterialDialog.Builder(mContext)
                                .title(classBean.className)
                                .items(names)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                        MyClassDetailActivity.toThis(mContext, classBean, resList.get(position));
                                    }
                                })
                                .show();
                    }
                } else {
                    ToastUtils.ToastShort(mContext, "本班级还没有课程");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.ToastShort(mContext, e.getMessage());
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

    class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.MyClassViewHolder> {

        @Override
        public MyClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyClassViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MyClassViewHolder holder, int position) {
            final ResponseMyClassBean.ClassListBean bean = mDatas.get(position);
            Glide.with(MyClassFragment.this)
                    .load(bean.classPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.cover);
            holder.title.setText(bean.className);
            holder.desc.setText(bean.classCourseName + "  " + bean.classBelongYear + "年  讲师:" + bean.classTeacherName);
            holder.price.setText("已学习" + bean.classStudyProcess + "%");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRes(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyClassViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public MyClassViewHolder(View itemView) {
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
