/*
 * Lists the classes the user has bought by filling the BaseClassListFragment hooks. getRequestBean
 * builds the query from userId, parseList turns the reply into rows, bindRow fills each row and
 * onRowClick handles a tap. A tap does not open the class at once: requestRes first fetches the
 * class's resources. With exactly one resource it opens the detail screen directly; otherwise the
 * user picks one from a dialog. A progress dialog covers that request from onStart to onFinish.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassBean;
import com.bellanix.agentliveapp.project.model.request.RequestMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.video.activity.MyClassDetailActivity;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

// 我的网课
public class MyClassFragment extends BaseClassListFragment<ResponseMyClassBean.ClassListBean> {

    @Override
    protected BaseRequestBean getRequestBean() {
        return new RequestMyClassBean(userId);
    }

    @Override
    public List<ResponseMyClassBean.ClassListBean> parseList(String result) {
        ResponseMyClassBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyClassBean.class);
        // Returns null, not an empty list, when parsing fails or the status is not 200.
        return bean != null && bean.statusCode == 200 ? bean.classList : null;
    }

    @Override
    public String getNotDataMsg() {
        return "您还没有购买网课";
    }

    @Override
    public void bindRow(ClassListAdapter.ClassViewHolder holder, ResponseMyClassBean.ClassListBean bean) {
        holder.loadCover(Glide.with(this), bean.classPic);
        holder.title.setText(bean.className);
        holder.desc.setText(bean.classCourseName + "  " + bean.classBelongYear + "年  讲师:" + bean.classTeacherName);
        // The price view is reused to show study progress, e.g. classStudyProcess 40 shows as
        // 已学习40%.
        holder.price.setText("已学习" + bean.classStudyProcess + "%");
    }

    @Override
    public void onRowClick(ResponseMyClassBean.ClassListBean bean) {
        requestRes(bean);
    }

    /**
     * 获取班级下的课程资源，进入课程详情
     */
    private void requestRes(final ResponseMyClassBean.ClassListBean classBean) {
        // The query combines the tapped class's id with userId, and uses the same cancelTag as the
        // list request.
        KalleHttpRequest.request(new RequestMyClassResBean(classBean.classId, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseMyClassResBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMyClassResBean.class);
                // Every way of not getting at least one resource ends in the same toast: a failed
                // parse, a non-200 status or an empty list.
                if (bean != null && bean.statusCode == 200 && bean.resourseList != null && bean.resourseList.size() > 0) {
                    final List<ResponseMyClassResBean.ResourseListBean> resList = bean.resourseList;
                    // A single resource skips the chooser and opens straight away.
                    if (resList.size() == 1) {
                        MyClassDetailActivity.toThis(mContext, classBean, resList.get(0));
                    } else {
                        // Names are added in resList order, so the position the dialog reports
                        // indexes resList directly.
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
                // A network failure is only shown as a toast; the list on screen is left
                // unchanged.
                ToastUtils.ToastShort(mContext, e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }
}
