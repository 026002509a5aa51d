/*
 * Lists the course resources the user has bought through the BaseClassListFragment hooks. The
 * query is built from userId, rows come from the data field of a 200 reply, and a tap opens
 * MyCourseDetailActivity with the tapped row.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.view.View;

import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestMyCourseBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyCourseBean;
import com.bellanix.agentliveapp.project.video.activity.MyCourseDetailActivity;

import java.util.List;

// 我的课程
public class MyCourseFragment extends BaseClassListFragment<ResponseMyCourseBean.DataBean> {

    @Override
    protected BaseRequestBean getRequestBean() {
        return new RequestMyCourseBean(userId);
    }

    @Override
    public List<ResponseMyCourseBean.DataBean> parseList(String result) {
        ResponseMyCourseBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyCourseBean.class);
        // Returns null, not an empty list, when parsing fails or the status is not 200.
        return bean != null && bean.statusCode == 200 ? bean.data : null;
    }

    @Override
    public String getNotDataMsg() {
        return "您还没有购买课程";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseMyCourseBean.DataBean bean) {
        // These rows have no cover or price, so both views are hidden. Every row is bound the same
        // way, so a recycled view never needs them shown again.
        holder.cover.setVisibility(View.GONE);
        // Joins the course and resource names with a double dash, e.g. A and B give A--B.
        holder.title.setText(bean.courseName + "--" + bean.resourseName);
        holder.desc.setText(bean.resourseYear + "年");
        holder.price.setVisibility(View.GONE);
    }

    @Override
    public void onRowClick(ResponseMyCourseBean.DataBean bean) {
        MyCourseDetailActivity.toThis(mContext, bean);
    }
}
