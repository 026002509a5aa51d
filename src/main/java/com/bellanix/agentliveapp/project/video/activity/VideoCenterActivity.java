/*
 * Lists the online classes for the stored course type and opens `VideoDetailActivity` for a tapped
 * row. Each row shows the cover, name, teacher, sign-up count and discount price. These overrides
 * give `BaseTitleListActivity` its title, request, response parsing, empty-list text, row binding
 * and click action.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestVideoCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseVideoCenterBean;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.List;

// 首页-网课中心
public class VideoCenterActivity extends BaseTitleListActivity<ResponseVideoCenterBean.ClassDatasBean> {

    @Override
    protected String getTitleText() {
        return "网课中心";
    }

    @Override
    protected BaseRequestBean getRequestBean() {
        // The course type comes from the app preferences; `userId` falls back to -1 when no user
        // is stored.
        int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        return new RequestVideoCenterBean(courseTypeId, userId);
    }

    @Override
    public List<ResponseVideoCenterBean.ClassDatasBean> parseList(String result) {
        ResponseVideoCenterBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseVideoCenterBean.class);
        // A parse failure or any status other than 200 yields null instead of a list. A 200
        // response returns `classDatas` as it is, which may itself be null.
        return bean != null && bean.statusCode == 200 ? bean.classDatas : null;
    }

    @Override
    public String getNotDataMsg() {
        return "暂无网课";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseVideoCenterBean.ClassDatasBean bean) {
        holder.loadCover(Glide.with(this), bean.classPic);
        holder.title.setText(bean.className);
        // For example, teacher "T" with number 35 gives "讲师:T  35人已报名".
        holder.desc.setText("讲师:" + bean.classTeacherName + "  " + bean.number + "人已报名");
        // Shows the discount price, not the list price, after the yuan sign.
        holder.price.setText("￥" + bean.classDiscountPrice);
    }

    @Override
    public void onRowClick(ResponseVideoCenterBean.ClassDatasBean bean) {
        // The whole row bean goes to the detail screen.
        VideoDetailActivity.toThis(mContext, bean);
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, VideoCenterActivity.class));
    }
}
