/*
 * Shows the course subcategories for the subclass id passed in the arguments, as a list whose rows
 * each expand into a nested list of courses. The presenter is asked for the subcategory data in
 * initView and answers through onCourseSubSuccess, which hands the first entry's sublist to
 * MyCourseRootAdapter or shows the empty label. Tapping a row's expand area posts a course list
 * request for that row's name and fills the row's inner RecyclerView with MyChildCourseAdapter.
 * The row adapter keeps the expansion state in its selectId field and in each bean's isexpand
 * flag; a child tap opens the course activity for that course id.
 */
package com.bellanix.zs.hei;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.hei.presenter.HomeCoursePresenter;
import com.bellanix.zs.hei.view.IHomeCourseView;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseListModel;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.utils.Navigation;

import java.util.List;

public class HomeCourseFragment extends XFragment<HomeCoursePresenter> implements IHomeCourseView {

    /**
     * Stores the id under the "ID" key, which initView reads back; a null id is stored as is and
     * later means no request is made.
     */
    public static Fragment newInstance(String courseTypeSubclassId) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", courseTypeSubclassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_home_root)
    RecyclerView root;

    @BindView(R.id.tv_empty)
    TextView empty;

    @Override
    protected int getContentViewId() {
        return R.layout.home_course_fragment;
    }

    /**
     * Views are bound through the view binding class, so nothing needs finding by hand here.
     */
    @Override
    protected void attachView() {

    }

    @Override
    protected HomeCoursePresenter createPresenter() {
        return new HomeCoursePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on the bundle set by newInstance; a fragment built without arguments has none
        // here.
        Bundle arg = getArguments();
        String id = arg.getString("ID");
        // The layout manager is set now, but the adapter is only attached once onCourseSubSuccess
        // delivers data.
        root.setLayoutManager(new LinearLayoutManager(getContext()));
        if (id != null) {
            mPresenter.getCourseSub(id);
        }
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
        // Only the first DataBean is used: if three entries arrive, just data.get(0)'s sublist is
        // shown and the rest are ignored.
        if (data != null && data.size() > 0) {
            List<CourseSubModel.DataBean.SublistBean> sublist = data.get(0).getSublist();
            if (sublist != null && sublist.size() > 0) {
                root.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                root.setAdapter(new MyCourseRootAdapter(sublist));
            } else {
                root.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            root.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure the views keep whatever visibility they had before.
     */
    @Override
    public void onCourseSubFailed() {

    }



    /**
     * Builds one expandable row per subcategory; selectId holds the name of the row last tapped
     * open, and each bean's isexpand flag decides what the next tap on that row does.
     */
    class MyCourseRootAdapter extends RecyclerView.Adapter<MyCourseRootAdapter.MyCourseViewHolder> {

        private List<CourseSubModel.DataBean.SublistBean> data;
        /**
         * Compared against each row's subcategory name in onBindViewHolder, so it holds a name,
         * not an id.
         */
        private String selectId = "";

        public MyCourseRootAdapter(List<CourseSubModel.DataBean.SublistBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_course_root_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCourseViewHolder holder, int i) {
            // The bean is captured by the click listener below, so the listener always acts on
            // this position's item.
            CourseSubModel.DataBean.SublistBean bean = data.get(i);
            holder.name.setText(bean.getCourseTypeSubclassName());
            // On each bind, only the row whose name equals selectId keeps its divider and inner
            // list visible; every other row is collapsed. The count text is cleared in both cases.
            if (!selectId.equals(bean.getCourseTypeSubclassName())) {
                holder.line.setVisibility(View.GONE);
                holder.content.setVisibility(View.GONE);
                holder.count.setText("");
            } else {
                holder.line.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.VISIBLE);
                holder.count.setText("");
            }
            // A tap while isexpand is true loads and opens the row and sets the flag to false; the
            // next tap takes the else branch, hides the list, restores the hmore icon and sets the
            // flag back to true. Each opening tap sends a new request.
            holder.expand.setOnClickListener(v -> {
                if (bean.isIsexpand()) {
                    selectId = bean.getCourseTypeSubclassName();
                    bean.setIsexpand(false);
                    CourseListBean courseListBean = new CourseListBean();
                    // Each expansion requests page 1 of the course list, filtered by this row's
                    // subcategory name.
                    courseListBean.setPage(1);
                    courseListBean.setCompanyId("xiaohei");
                    courseListBean.setCourseTypeSubclassName(bean.getCourseTypeSubclassName());

                    addSubscription(apiStores().courseList(courseListBean), new ApiCallback<CourseListModel>() {
                        @Override
                        public void onSuccess(CourseListModel model) {
                            // An empty list only shows a toast and leaves the indicator as it was;
                            // a null or non-empty list switches the indicator to ic_down.
                            if (model.getData() != null && model.getData().size() == 0) {
                                ToastUtils.show("当前分类下没有课程，请选择其他分类");
                            } else {
                                holder.ivIndicator.setImageResource(R.mipmap.ic_down);
                            }
                            // The inner list is shown only when the status is "0" and at least one
                            // course came back; otherwise it and the divider stay hidden, so an
                            // empty result also ends up collapsed.
                            if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                                holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                                holder.content.setAdapter(new MyChildCourseAdapter(model.getData()));
                                holder.content.addItemDecoration(new DividerItemDecoration(holder.itemView.getContext(), LinearLayoutManager.VERTICAL));
                                holder.content.setVisibility(View.VISIBLE);
                                holder.line.setVisibility(View.VISIBLE);
                            } else {
                                holder.content.setVisibility(View.GONE);
                                holder.line.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            holder.content.setVisibility(View.GONE);
                            holder.line.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } else {
                    bean.setIsexpand(true);
                    holder.line.setVisibility(View.GONE);
                    holder.content.setVisibility(View.GONE);
                    holder.ivIndicator.setImageResource(R.mipmap.hmore);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data != null ? data.size() : 0;
        }

        public class MyCourseViewHolder extends RecyclerView.ViewHolder {

            TextView name, count;
            LinearLayout expand;
            RecyclerView content;
            View line;
            ImageView ivIndicator;

            public MyCourseViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_root_name);
                count = itemView.findViewById(R.id.tv_root_count);
                expand = itemView.findViewById(R.id.ll_expand);
                content = itemView.findViewById(R.id.rv_child_content);
                line = itemView.findViewById(R.id.line_hc);
                ivIndicator = itemView.findViewById(R.id.ivIndicator);
            }
        }
    }

    /**
     * Lists the courses of one expanded subcategory. Each card shows the name, lecturer, both
     * prices and a cover image loaded by the BaseAdapter's setImage with holder_cover as its
     * placeholder; tapping the card opens the course activity for that course id.
     */
    class MyChildCourseAdapter extends BaseAdapter<MyChildCourseAdapter.MyChildCourseViewHolder> {

        private List<CourseListModel.DataBean> data;

        public MyChildCourseAdapter(List<CourseListModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyChildCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyChildCourseViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.home_child_item2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyChildCourseViewHolder holder, int i) {
            CourseListModel.DataBean bean = data.get(i);
            holder.name.setText(bean.getClassName());
            holder.teacher.setText("主讲教师： " + bean.getCourseLecturer());
            holder.buy.setText("可购 | 无限购");
            // Appending an empty string turns each price into text, whatever type the getter
            // returns.
            holder.price.setText(bean.getClassDiscountPrice() + "");
            holder.disprice.setText(bean.getClassPrice() + "");
            setImage(holder.itemView.getContext(), bean.getImgUrl(), holder.cover, R.mipmap.holder_cover);
            holder.itemView.setOnClickListener(v -> {
                // Only the course id is passed; the other arguments are fixed as 0 and two nulls.
                Navigation.getInstance().startDrmCoursesActivity(holder.itemView.getContext(), bean.getId(), 0, null, null);
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyChildCourseViewHolder extends RecyclerView.ViewHolder {

            ImageView cover;
            TextView name, teacher, buy, price, disprice;

            public MyChildCourseViewHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_home_cover);
                name = itemView.findViewById(R.id.tv_home_child_name);
                teacher = itemView.findViewById(R.id.tv_home_child_teacher);
                buy = itemView.findViewById(R.id.tv_home_child_buy);
                price = itemView.findViewById(R.id.tv_home_child_price);
                disprice = itemView.findViewById(R.id.tv_home_child_disprice);
            }
        }
    }
}
