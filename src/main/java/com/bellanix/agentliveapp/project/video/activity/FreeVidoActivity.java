/*
 * Free-trial list page built on BaseTitleListActivity. It reads the current course type from the
 * app preferences, requests the free videos for that type, and shows each one with its cover, name
 * and view count but no price. Tapping a row opens PlayFreeVideoActivity with the row's ids and
 * text and the course type remembered from the last request.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestFreeVideoBean;
import com.bellanix.agentliveapp.project.model.response.ResponseFreeVideoBean;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.List;

// 首页-免费试听
public class FreeVidoActivity extends BaseTitleListActivity<ResponseFreeVideoBean.AudInfoDatasBean> {

    /**
     * Set in getRequestBean, so they hold the values read at the last request; onRowClick passes
     * them on.
     */
    int courseTypeId;
    String courseTypeName;

    @Override
    protected String getTitleText() {
        return "免费试听";
    }

    @Override
    protected BaseRequestBean getRequestBean() {
        // Read again on every request, retries included, so a changed course type is picked up.
        courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        courseTypeName = SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");
        return new RequestFreeVideoBean(courseTypeId);
    }

    @Override
    public List<ResponseFreeVideoBean.AudInfoDatasBean> parseList(String result) {
        ResponseFreeVideoBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseFreeVideoBean.class);
        // Returns null for unparsable JSON or any status other than 200, so success is judged only
        // by statusCode.
        return bean != null && bean.statusCode == 200 ? bean.audInfoDatas : null;
    }

    @Override
    public String getNotDataMsg() {
        return "暂无免费视频";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseFreeVideoBean.AudInfoDatasBean bean) {
        holder.loadCover(Glide.with(this), bean.audPic);
        holder.title.setText(bean.audName);
        // For example, an audClick of 35 shows as "35人已观看".
        holder.desc.setText(bean.audClick + "人已观看");
        // The price view is hidden because these rows carry no price.
        holder.price.setVisibility(View.GONE);
    }

    @Override
    public void onRowClick(ResponseFreeVideoBean.AudInfoDatasBean bean) {
        PlayFreeVideoActivity.toThis(mContext, bean.id, courseTypeId, courseTypeName, bean.aliVideoId, bean.audDescribe, bean.audName);
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, FreeVidoActivity.class));
    }
}
