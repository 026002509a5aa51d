/*
 * Lets the user pick a course type on a two-pane screen: a left list of parent categories headed
 * by an added "全部专业" entry, and a right list showing each category's title followed by a
 * two-column grid of its course types. initView sets up both lists, and initData starts the
 * request. parseData then fills the parent rows and builds one title adapter and one grid adapter
 * per category, keeping them in groups in mAdapterStore so a parent click can swap which group the
 * right list shows. Tapping a course type stores its id, alias and parent in shared preferences,
 * then either opens the main screen or posts a change event, depending on fromWhere, and closes.
 */
package com.bellanix.agentliveapp.project.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.config.UMengUtil;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSelectCourseTypeBean;
import com.bellanix.agentliveapp.project.model.request.RequestCourseTypeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCourseTypeBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCourseTypeActivity extends BaseActivity {
    /**
     * Tag passed with the course-type request and used again in onDestroy to cancel it.
     */
    public static final String cancleTag = SelectCourseTypeActivity.class.getSimpleName();
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;


    ParentAdapter mParentAdapter;
    DelegateAdapter mAdapter;

    /**
     * Index into mParentDatas of the highlighted parent row; 0 is the added "全部专业" entry, so that
     * row starts highlighted.
     */
    int parentCheckedPosition = 0;
    /**
     * Read from the launch intent; 0 sends the user to the main screen after a pick, while any
     * other value posts an EventBusSelectCourseTypeBean instead.
     */
    int fromWhere;
    List<ResponseCourseTypeBean.CourseListBean> mParentDatas = new ArrayList<>();
    /**
     * Index 0 holds every title and grid adapter in order, and index i+1 holds the title and grid
     * pair for datas[i]. This matches parent row i+1, because the added entry sits at row 0. For
     * example, three categories give four groups: six adapters at 0, then one pair each at 1, 2
     * and 3.
     */
    ArrayList<ArrayList<DelegateAdapter.Adapter>> mAdapterStore = new ArrayList<>();
    /**
     * Stored course type id, or -1 when none is stored; a grid cell whose id equals it is drawn as
     * focused.
     */
    int courseTypeId;


    @Override
    protected int getContentResId() {
        return R.layout.activity_select_coursetype;
    }

    @Override
    protected void initView() {
        // Clears the first-launch flag as soon as this screen opens.
        SPUtils.getInstance("SP_NAME_APP").put("SP_ISFIRST", false);
        StatusBarUtil.setTranslucent(this);
        titleTxt.setText("选择专业");
        fromWhere = getIntent().getIntExtra("INTENT_EXTRA_FROMWHERE", 0);
        courseTypeId = SPUtils.getInstance("SP_NAME_APP").getInt("SP_COURSETYPEID", -1);
        setParent();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvChild.setLayoutManager(layoutManager);
        // DelegateAdapter stacks the sub-adapters added in parseData in one RecyclerView, each
        // with its own layout helper.
        mAdapter = new DelegateAdapter(layoutManager);
        rvChild.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        requestCourseType();
    }

    private void requestCourseType() {

        KalleHttpRequest.request(new RequestCourseTypeBean(), cancleTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseCourseTypeBean responseCourseTypeBean = GsonWrapper.instanceOf().parseJson(result, ResponseCourseTypeBean.class);
                // Data is used only when parsing returned an object, statusCode is 200 and
                // courseList has at least one entry; any other case shows the empty state.
                if (responseCourseTypeBean != null && 200 == responseCourseTypeBean.statusCode &&
                        responseCourseTypeBean.courseList.size() > 0) {
                    parseData(responseCourseTypeBean.courseList);
                } else {
                    showNotData("请求数据为空");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure shows the exception message in the empty state; the rl_net_error view
                // can then retry through onClick.
                showNotData(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * Fills both panes from the category list; since every adapter is added to mAdapter here, the
     * right pane first shows all categories, matching the highlighted row 0.
     */
    private void parseData(List<ResponseCourseTypeBean.CourseListBean> datas) {
        // Clears earlier parent rows so a repeated request does not append to them.
        mParentDatas.clear();
        // 添加全部专业
        ResponseCourseTypeBean.CourseListBean courseListBean = new ResponseCourseTypeBean.CourseListBean();
        courseListBean.courseName = "全部专业";
        mParentDatas.add(courseListBean);

        mParentDatas.addAll(datas);

        mParentAdapter.notifyDataSetChanged();
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Added before the loop so the group holding all adapters takes index 0, lining up with
        // the "全部专业" row.
        mAdapterStore.add(adapters);
        for (int i = 0; i < datas.size(); i++) {

            ResponseCourseTypeBean.CourseListBean data = datas.get(i);

            ArrayList<DelegateAdapter.Adapter> adaptersItem = new ArrayList<>();

            // 添加专业分类 名称
            ChildTitleAdapter childTitleAdapter = new ChildTitleAdapter(data.courseName);
            mAdapter.addAdapter(childTitleAdapter);
            adaptersItem.add(childTitleAdapter);
            adapters.add(childTitleAdapter);
            // 添加专业分类item 详情
            ChildItemAdapter childItemAdapter = new ChildItemAdapter(data);
            mAdapter.addAdapter(childItemAdapter);
            adaptersItem.add(childItemAdapter);
            adapters.add(childItemAdapter);

            // One group per category, appended after index 0 in the same order as the parent rows.
            mAdapterStore.add(adaptersItem);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置父类列表
     */
    private void setParent() {
        // The parent list gets its adapter here in initView, before any data arrives, so
        // parseData's notifyDataSetChanged has an adapter to refresh.
        rvParent.setLayoutManager(new LinearLayoutManager(mContext));
        mParentAdapter = new ParentAdapter();
        rvParent.setAdapter(mParentAdapter);

    }

    @OnClick(R.id.title_iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Clicks on the rl_net_error view repeat the course-type request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestCourseType();
                break;
        }
    }

    /**
     * 父布局控制viewHolder
     */
    class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ParentViewHolder> {
        @Override
        public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ParentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coursetype_parent,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ParentViewHolder holder, final int position) {
            ResponseCourseTypeBean.CourseListBean data = mParentDatas.get(position);
            holder.tvParentName.setText(data.courseName);
            // The selected row gets a white background, a visible flag and the main colour. Other
            // rows are explicitly reset, since row views are reused.
            if (position == parentCheckedPosition) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.flag.setVisibility(View.VISIBLE);
                holder.tvParentName.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.flag.setVisibility(View.INVISIBLE);
                holder.tvParentName.setTextColor(getResources().getColor(R.color.Three6));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the row that is already selected does nothing. Otherwise all parent
                    // rows rebind to move the highlight, the adapters in group 0 are removed from
                    // the right pane, and the group at the clicked position is added. For example,
                    // row 2 adds the title and grid of datas[1].
                    if (position != parentCheckedPosition) {
                        parentCheckedPosition = position;
                        ParentAdapter.this.notifyDataSetChanged();
                        mAdapter.removeAdapters(mAdapterStore.get(0));
                        mAdapter.addAdapters(mAdapterStore.get(position));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mParentDatas.size();
        }

        class ParentViewHolder extends RecyclerView.ViewHolder {
            View flag;
            TextView tvParentName;

            public ParentViewHolder(View itemView) {
                super(itemView);
                flag = itemView.findViewById(R.id.view_flag);
                tvParentName = itemView.findViewById(R.id.parentName);
            }
        }
    }


    /**
     * One-row section header that shows a category name above its grid.
     */
    class ChildTitleAdapter extends DelegateAdapter.Adapter<ChildTitleAdapter.ChildTitleViewHolder> {

        String parentName;

        public ChildTitleAdapter(String parentName) {
            this.parentName = parentName;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public ChildTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_coursetype_child_title,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ChildTitleViewHolder holder, int position) {
            holder.tvParentName.setText(parentName);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * 标题 viewHolder
         */
        class ChildTitleViewHolder extends RecyclerView.ViewHolder {
            TextView tvParentName;

            public ChildTitleViewHolder(View itemView) {
                super(itemView);
                tvParentName = itemView.findViewById(R.id.coursetypeParentName);
            }
        }
    }


    /**
     * Grid section listing one category's course types; a tap saves the choice and leaves the
     * screen.
     */
    class ChildItemAdapter extends DelegateAdapter.Adapter<ChildItemAdapter.ChildItemViewHolder> {
        ResponseCourseTypeBean.CourseListBean parentBean;

        public ChildItemAdapter(ResponseCourseTypeBean.CourseListBean parentBean) {
            this.parentBean = parentBean;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            // Two columns with autoExpand off, so a short last row is not stretched to fill the
            // width. A bottom margin of 10 separates the grid from the next title.
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setMargin(0, 0, 0, 10);
            return gridLayoutHelper;
        }

        @Override
        public ChildItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coursetype_child,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ChildItemViewHolder holder, final int position) {
            final ResponseCourseTypeBean.CourseListBean.CourseDatasBean bean = parentBean.courseDatas.get(position);
            holder.tvChild.setText(bean.courseName);
            // Compared against the id read in initView, so the highlight shows the choice that was
            // stored when the screen opened.
            if (courseTypeId == bean.id) {
                holder.itemView.setBackgroundResource(R.drawable.shape_coursetype_child_focus_bg);
                holder.tvChild.setTextColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_coursetype_child_bg);
                holder.tvChild.setTextColor(Color.parseColor("#343841"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the child's id and alias together with its parent's name and id under
                    // four keys before leaving the screen.
                    SPUtils.getInstance("SP_NAME_APP").put("SP_COURSETYPEID",
                            bean.id);
                    SPUtils.getInstance("SP_NAME_APP").put("SP_COURSETYPENAME",
                            bean.courseAlias);
                    SPUtils.getInstance("SP_NAME_APP").put("SP_COURSETYPEPARENTNAME",
                            parentBean.courseName);
                    SPUtils.getInstance("SP_NAME_APP").put("SP_COURSETYPEPARENTID",
                            parentBean.id);

                    // fromWhere 0 opens MainActivity with 0; other values post the change event to
                    // screens already listening.
                    if (fromWhere == 0) {
                        MainActivity.toThis(mContext, 0);
                    } else {
                        EventBus.getDefault().post(new EventBusSelectCourseTypeBean());
                    }
                    UMengUtil.addSingleTag(String.valueOf(bean.id), app);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return parentBean.courseDatas.size();
        }

        class ChildItemViewHolder extends RecyclerView.ViewHolder {
            TextView tvChild;

            public ChildItemViewHolder(View itemView) {
                super(itemView);
                tvChild = itemView.findViewById(R.id.coursetypeChildName);
            }
        }
    }


    /**
     * Single-row section that inflates item_image and binds no data.
     */
    class ImageAapter extends DelegateAdapter.Adapter<ImageAapter.ImageViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request started under cancleTag if it is still pending.
        KalleHttpRequest.cancle(cancleTag);
    }

    /**
     * @param fromWhere 0 时选择后进入主页，其它值发送专业变更事件
     */
    public static void toThis(Context context , int fromWhere) {
        Intent mIntent = new Intent(context, SelectCourseTypeActivity.class);
        // This key must match the one read in initView; without it, fromWhere there falls back to
        // 0.
        mIntent.putExtra("INTENT_EXTRA_FROMWHERE", fromWhere);
        context.startActivity(mIntent);
    }



}
