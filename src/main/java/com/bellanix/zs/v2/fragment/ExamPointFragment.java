/*
 * Shows a course's exam points as collapsible groups, each opening a nested list of items. The
 * course id starts as the first entry in the course list of the serialized argument. Later it can
 * be replaced by a HandOutBean posted on EventBus, which reloads the list or empties it.
 * loadContent fetches the groups and toggles between the list and the empty label. An item click
 * opens the exam screen only when a user id is stored.
 */
package com.bellanix.zs.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.HandOutBean;
import com.bellanix.zs.model.QcListModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamPointFragment extends XFragment {


    @BindView(R.id.rv_handout_root)
    RecyclerView root;
    @BindView(R.id.tv_empty)
    TextView empty;
    private MyRootAdapter rootAdapter;
    /**
     * Course id of the last request; it is set before each call to loadContent.
     */
    private String id;


    /**
     * The whole bean is stored under "ID"; initView reads only its first course.
     */
    public static ExamPointFragment newInstance(CourseClassModel.DataBean id) {

        Bundle args = new Bundle();
        ExamPointFragment fragment = new ExamPointFragment();
        args.putSerializable("ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Registers for HandOutBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        root.setLayoutManager(new LinearLayoutManager(getContext()));
        rootAdapter = new MyRootAdapter();
        root.setAdapter(rootAdapter);
        CourseClassModel.DataBean message = (CourseClassModel.DataBean) getArguments().getSerializable("ID");
        if (message != null) {
            // With no argument or an empty course list, nothing is requested and the view keeps
            // its starting state.
            if (message.getCourselist() != null && message.getCourselist().size() > 0) {
                id = message.getCourselist().get(0).getId();
                loadContent();
            }
        }
    }

    private void loadContent() {
        addSubscription(apiStores().qcList(id, "xiaohei"), new ApiCallback<QcListModel>() {
            @Override
            public void onSuccess(QcListModel model) {
                // The list shows only for status "0" with at least one group. Otherwise the
                // adapter is cleared and the empty label shows.
                if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                    empty.setVisibility(View.GONE);
                    root.setVisibility(View.VISIBLE);
                    refreshData(model.getData());
                } else {
                    rootAdapter.setData(null);
                    root.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }

            // A failed request leaves the current list and visibility unchanged.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void refreshData(List<QcListModel.DataBean> data) {
        rootAdapter.setData(data);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exampoint;
    }


    private class MyRootAdapter extends RecyclerView.Adapter<MyRootAdapter.MyRootViewHolder> {
        private List<QcListModel.DataBean> rootData;
        /**
         * Id of the one expanded group. "" means every group is collapsed, which is the starting
         * state.
         */
        private String selectId = "";

        @NonNull
        @Override
        public MyRootViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyRootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exampoint_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyRootViewHolder myRootViewHolder, int i) {
            QcListModel.DataBean bean = rootData.get(i);
            myRootViewHolder.tvRootTitle.setText(bean.getName());
            // A recycled row gets a fresh child adapter on each bind, so it never shows the
            // sub-items of the group it held before.
            myRootViewHolder.child.setLayoutManager(new LinearLayoutManager(myRootViewHolder.itemView.getContext()));
            myRootViewHolder.child.setAdapter(new MyChildHoAdapter(bean.getSubList()));
            // Only the group whose id matches selectId shows its children and the down arrow.
            if (selectId.equals(bean.getId())) {
                myRootViewHolder.child.setVisibility(View.VISIBLE);
                myRootViewHolder.ivRootTag.setImageResource(R.mipmap.withdraw_down);
            } else {
                myRootViewHolder.child.setVisibility(View.GONE);
                myRootViewHolder.ivRootTag.setImageResource(R.mipmap.withdraw_normal);
            }
            // Clicking the open group closes it, and clicking another moves selectId to that
            // group. notifyDataSetChanged re-binds every row, so the old group collapses in the
            // same pass.
            myRootViewHolder.itemView.setOnClickListener(view -> {
                if (selectId.equals(bean.getId())) {
                    selectId = "";
                } else {
                    selectId = bean.getId();
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null list from setData counts as zero rows.
            return rootData != null ? rootData.size() : 0;
        }

        public void setData(List<QcListModel.DataBean> data) {
            this.rootData = data;
            notifyDataSetChanged();
        }


        public class MyRootViewHolder extends RecyclerView.ViewHolder {
            TextView tvRootTitle;
            ImageView ivRootTag;
            RecyclerView child;
            public MyRootViewHolder(@NonNull View itemView) {
                super(itemView);
                tvRootTitle = itemView.findViewById(R.id.tv_root_title);
                ivRootTag = itemView.findViewById(R.id.iv_root_tag);
                child = itemView.findViewById(R.id.rv_child_data);
            }
        }
    }

    private class MyChildHoAdapter extends RecyclerView.Adapter<MyChildHoAdapter.MyHoViewHolder> {
        private List<QcListModel.DataBean.SubListBean> subHandoutsList;

        public MyChildHoAdapter(List<QcListModel.DataBean.SubListBean> list) {
            subHandoutsList = list;
        }

        @NonNull
        @Override
        public MyHoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyHoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exam_item, viewGroup, false));
        }


        @Override
        public void onBindViewHolder(@NonNull MyHoViewHolder myHoViewHolder, int i) {
            QcListModel.DataBean.SubListBean data = subHandoutsList.get(i);
            myHoViewHolder.title.setText(data.getName());
            myHoViewHolder.itemView.setOnClickListener(view -> {
                // With no stored "user_id", the click shows a login prompt and opens nothing.
                if (SpUtils.getString(getContext(), "user_id", "").equals("")) {
                    ToastUtil.getInstance()._short(myHoViewHolder.itemView.getContext(), "请登录");
                } else {
                    // Passes the item's category id, id and times, plus the fixed label "章节" and
                    // the value 9.
                    Navigation.getInstance().startVExamActivity(myHoViewHolder.itemView.getContext(), data.getCategoryId(), data.getId(), data.getTimes(), "章节", 9);
                }
            });
        }

        @Override
        public int getItemCount() {
            return subHandoutsList != null ? subHandoutsList.size() : 0;
        }

        public class MyHoViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public MyHoViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_child_title);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A non-empty course id reloads the list for that course. An empty one clears the list and
     * shows the empty label without a request.
     */
    @Subscribe
    public void handId(HandOutBean message) {
        if (!TextUtils.isEmpty(message.getCourseId())) {
            id = message.getCourseId();
            loadContent();
        } else {
            rootAdapter.setData(null);
            root.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

}
