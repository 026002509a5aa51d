/*
 * Lists the units of one live class and acts on a tapped unit. getInstance stores the class as a
 * serialized argument, and initContentView reads it back and attaches the adapter. initData then
 * requests the units for that class and the stored user id and fills mDatas, which the adapter
 * reads directly. A tap goes to onUnitClick, which refuses unless the class's type is 1, joins the
 * live room for a running unit, or opens a replay in the video player. Requests carry cancelTag so
 * that onDestroy can cancel them.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestLiveCatalogBean;
import com.bellanix.agentliveapp.project.model.response.ResponseLiveCenterBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMorePublicBean;
import com.bellanix.agentliveapp.project.video.activity.GSLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayFreeVideoActivity;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import zalnoza.com.cclivelib.CCLiveUtils;
import zalnoza.com.cclivelib.CCLoginBean;

// 直播详情-直播目录
public class LiveCatalogFragment extends BaseFragment {

    /**
     * The tag is static and built from the class name, so every instance of this fragment uses the
     * same one.
     */
    public static final String cancelTag = LiveCatalogFragment.class.getSimpleName();

    /**
     * Passes the class through the fragment arguments, which Android keeps when it recreates the
     * fragment. A plain constructor call would leave liveBean unset.
     */
    public static LiveCatalogFragment getInstance(ResponseLiveCenterBean.LiveResultBean liveBean) {
        LiveCatalogFragment fragment = new LiveCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_EXTRA_ENTITY", liveBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    RecyclerView rvContent;
    LiveCatalogAdapter mAdapter;
    List<ResponseMorePublicBean.PublicLiveBean> mDatas = new ArrayList<>();
    ResponseLiveCenterBean.LiveResultBean liveBean;

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        // The fragment needs the arguments that getInstance sets. A fragment created any other way
        // has none, and this line then fails.
        liveBean = (ResponseLiveCenterBean.LiveResultBean) getArguments().getSerializable("BUNDLE_EXTRA_ENTITY");
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new LiveCatalogAdapter());
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // Gives -1 when no user id is stored, and the request is still sent with -1.
        int userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        KalleHttpRequest.request(new RequestLiveCatalogBean(liveBean.classId, userId), cancelTag, new OnResponseListener() {
            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseMorePublicBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseMorePublicBean.class);
                // A failed parse, a status other than 200, or a null or empty list all show the
                // empty state. mDatas is left untouched in those cases, so any earlier rows stay
                // in the list.
                if (bean != null && bean.statusCode == 200 && bean.data != null && bean.data.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(bean.data);
                    // The whole list is redrawn, since its contents were replaced.
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("还未更新");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The error view shown here is what onClick below listens to: tapping rl_net_error
                // sends the same request again.
                showNetError(e.getMessage());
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

    /**
     * Ownership is checked first, so an unbought class never reaches live or replay whatever a
     * unit's status is. unitStatus 1 joins the live room, -1 plays the replay, and any other value
     * only shows a toast. This matches the labels the adapter shows.
     */
    private void onUnitClick(ResponseMorePublicBean.PublicLiveBean bean) {
        if (liveBean.type != 1) {
            ToastUtils.ToastShort(mContext, "您还未购买本班级，请先购买");
        } else if (bean.unitStatus == 1) {
            gotoLive(bean);
        } else if (bean.unitStatus == -1) {
            // A replay needs unitMediaId. Without it nothing opens, and a toast reports the unit
            // has no video. The course type id and name come from the app preferences, and
            // unitName fills two of the player's arguments.
            if (!TextUtils.isEmpty(bean.unitMediaId)) {
                int courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID");
                String courseTypeName = SPUtils.getInstance("SP_NAME_APP").getString("SP_COURSETYPENAME");
                PlayFreeVideoActivity.toThis(mContext, courseTypeId, courseTypeName, bean.unitMediaId, bean.unitName, bean.unitName);
            } else {
                ToastUtils.ToastShort(mContext, "尚未关联本节视频");
            }
        } else {
            ToastUtils.ToastShort(mContext, "直播尚未开始");
        }
    }

    /**
     * Uses the stored user name, or else builds one as "And" followed by the last three digits of
     * the current time in milliseconds and the last three characters of the pseudo ID. For
     * example, a time ending in 456 and an ID ending in a1b give "And456a1b". The ID must be at
     * least three characters long for substring to work.
     */
    private void gotoLive(ResponseMorePublicBean.PublicLiveBean bean) {
        String userName = SPUtils.getInstance("SP_NAME_USER").getString("SP_USERNAME");
        if (TextUtils.isEmpty(userName)) {
            StringBuffer sb = new StringBuffer();
            sb.append("And");
            String time = String.valueOf(System.currentTimeMillis());
            sb.append(time.substring(time.length() - 3, time.length()));
            String andId = AgentLiveApplication.getUniquePsuedoID();
            sb.append(andId.substring(andId.length() - 3, andId.length()));
            userName = sb.toString();
        }
        // Login completes through the listener, after this method has returned. Each callback
        // first checks that the fragment still has a live activity before it touches the screen.
        CCLiveUtils.login(new CCLoginBean(bean.unitUserId, bean.unitLiveId, userName, bean.unitLiveCommond), new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    // The live screen is started only when login succeeds. It takes no extras, so
                    // it works from whatever state the login left behind.
                    startActivity(new Intent(mContext, GSLiveActivity.class));
                }
            }

            @Override
            public void onException(final DWLiveException e) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    // The toast is posted through runOnUiThread so that it is shown on the main
                    // thread, whichever thread reports the error.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.ToastShort(mContext, "加入房间失败" + e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * The adapter holds no list of its own. Its count and rows come from mDatas, so any change to
     * mDatas must be followed by a notify call.
     */
    class LiveCatalogAdapter extends RecyclerView.Adapter<LiveCatalogAdapter.LiveCatalogViewHolder> {

        @Override
        public LiveCatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveCatalogViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
        }

        @Override
        public void onBindViewHolder(LiveCatalogViewHolder holder, int position) {
            final ResponseMorePublicBean.PublicLiveBean bean = mDatas.get(position);
            // The shared item_class_list layout has a cover, which units do not use.
            holder.cover.setVisibility(View.GONE);
            holder.title.setText(bean.unitName);
            // Teacher and time are joined with two spaces. A missing value shows as "null",
            // because string concatenation turns null into that text.
            holder.desc.setText(bean.unitTeacherName + "  " + bean.unitTime);
            if (bean.unitStatus == 1) {
                holder.price.setText("直播中");
            } else if (bean.unitStatus == -1) {
                holder.price.setText("回放");
            } else {
                holder.price.setText("未开始");
            }
            // The listener is set again on every bind and captures this position's bean, so a
            // recycled row always reports the unit it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUnitClick(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class LiveCatalogViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView desc;
            TextView price;

            public LiveCatalogViewHolder(View itemView) {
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
        // Cancels the requests still pending under the shared tag, so no response arrives for a
        // destroyed fragment.
        KalleHttpRequest.cancle(cancelTag);
    }
}
