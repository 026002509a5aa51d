/*
 * Lists live classes on the 直播中心 screen by filling in a base title-list activity. It builds the
 * request from the stored course type and user id and parses the reply into rows. Each row shows a
 * cover, title, teacher, start time and price, and a tap opens the detail screen.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestLiveCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.List;

// 首页-直播中心
public class LiveCenterActivity extends BaseTitleListActivity<ResponseLiveCenterBean.LiveResultBean> {

    @Override
    protected String getTitleText() {
        return "直播中心";
    }

    @Override
    protected BaseRequestBean getRequestBean() {
        // Both ids come from shared preferences, and a missing user id is sent as -1.
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        return new RequestLiveCenterBean(courseTypeId, userId);
    }

    @Override
    public List<ResponseLiveCenterBean.LiveResultBean> parseList(String result) {
        ResponseLiveCenterBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseLiveCenterBean.class);
        // A reply that fails to parse, or whose statusCode is not 200, yields null rather than an
        // empty list.
        return bean != null && bean.statusCode == 200 ? bean.liveResult : null;
    }

    @Override
    public String getNotDataMsg() {
        return "暂无直播课";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseLiveCenterBean.LiveResultBean bean) {
        holder.loadCover(Glide.with(this), bean.classPic);
        holder.title.setText(bean.className);
        holder.desc.setText("讲师:" + bean.classTeacherName + "  开课时间:" + bean.classBeginTime);
        // The discount price is shown with a ￥ prefix, so 99 becomes ￥99.
        holder.price.setText("￥" + bean.classDiscountPrice);
    }

    @Override
    public void onRowClick(ResponseLiveCenterBean.LiveResultBean bean) {
        // The whole row bean is handed to the detail screen.
        LiveDetailActivity.toThis(mContext, bean);
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, LiveCenterActivity.class));
    }
}
