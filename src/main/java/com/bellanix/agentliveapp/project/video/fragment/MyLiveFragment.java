/*
 * Lists the user's bought live classes through the BaseClassListFragment hooks. The query is built
 * from userId, rows come from liveResult of a 200 reply, and a tap opens LiveDetailActivity with
 * the row.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestMyLiveBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.project.video.activity.LiveDetailActivity;

import java.util.List;

// 我的直播
public class MyLiveFragment extends BaseClassListFragment<ResponseLiveCenterBean.LiveResultBean> {

    @Override
    protected BaseRequestBean getRequestBean() {
        return new RequestMyLiveBean(userId);
    }

    @Override
    public List<ResponseLiveCenterBean.LiveResultBean> parseList(String result) {
        ResponseLiveCenterBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseLiveCenterBean.class);
        // Returns null, not an empty list, when parsing fails or the status is not 200.
        return bean != null && bean.statusCode == 200 ? bean.liveResult : null;
    }

    @Override
    public String getNotDataMsg() {
        return "您还没有购买直播课";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseLiveCenterBean.LiveResultBean bean) {
        holder.loadCover(Glide.with(this), bean.classPic);
        holder.title.setText(bean.className);
        holder.desc.setText(bean.classCourseName + "  讲师:" + bean.classTeacherName);
        // The price view shows lessons held against the total, e.g. overCount 3 and classUnitCount
        // 10 show 已上3/10节.
        holder.price.setText("已上" + bean.overCount + "/" + bean.classUnitCount + "节");
    }

    @Override
    public void onRowClick(ResponseLiveCenterBean.LiveResultBean bean) {
        LiveDetailActivity.toThis(mContext, bean);
    }
}
