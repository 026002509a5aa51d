/*
 * Shows a user's collected questions as a two-level list: top-level categories, each of which can
 * open to list subcategories with their counts. initView reads the user id and course name from
 * SpUtils, sets up the list and calls load, which asks the presenter for categories grouped by
 * "章节". The radio group asks again with the other grouping. onCollectCateSuccess then fills
 * MyCategoryListAdapter or shows the empty view. Tapping a category toggles its bean's expand
 * flag; on one direction of the toggle it fetches subcategories through HttpManager and stores
 * them on the bean. Tapping a subcategory opens the question screen through Navigation.
 */
package com.bellanix.zs.hei.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.ui.presenter.PraRecordPresenter;
import com.bellanix.zs.hei.ui.view.IPraRecodeView;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CategoryListModel;
import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.model.SubCollectCategoryListModel;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QbCollectActivity extends XActivity<PraRecordPresenter> implements IPraRecodeView {
    private static final String TAG = "PraRecordActivity";
    @BindView(R.id.line_top)
    View line;
    @BindView(R.id.tv_title_name)
    TextView title;

    @BindView(R.id.rg_recode)
    RadioGroup radioGroup;

    @BindView(R.id.rb_recode_zj)
    RadioButton zj;

    @BindView(R.id.rv_recode)
    RecyclerView recode;
    @BindView(R.id.llEmpty)
    LinearLayout empty;

    @BindView(R.id.ivNoRecord)
    ImageView ivNoRecord;

    private MyCategoryListAdapter adapter;

    /**
     * Empty until initView reads it. Both load and the subcategory request in the adapter send it.
     */
    private String userId = "";
    /**
     * Read in initView from SpUtils key "pro" and sent as courseTypeSubclassName with every
     * category request.
     */
    private String courseTypeSubclassName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pra_record;
    }

    @Override
    protected void initView() {
        courseTypeSubclassName = SpUtils.getString(this, "pro", "");
        Glide.with(this).load(R.mipmap.ic_no_pra_record).into(ivNoRecord);
        line.setVisibility(View.GONE);
        title.setText("试题收藏");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> QbCollectActivity.this.finish());
        // Must be read before the load call at the end of initView, which sends it.
        userId = SpUtils.getString(this, "user_id", "");
        // zj is checked before the listener is installed, so this call triggers no load. The first
        // list comes from the explicit load below.
        zj.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the two buttons maps to one categoryName value. Any other checked id
                // requests nothing.
                if (checkedId == R.id.rb_recode_sj) {
                    //收集列表
                    load("试卷");
                } else if (checkedId == R.id.rb_recode_zj) {
                    //收集列表
                    load("章节");

                }

            }
        });

        // The adapter is attached before load runs, so onCollectCateSuccess always has an adapter
        // to fill.
        recode.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCategoryListAdapter();
        recode.setAdapter(adapter);
        load("章节");
    }

    /**
     * Shared request map. load clears and refills it on every call, so no value from an earlier
     * request carries over.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Builds the request from userId, the grouping name fb and courseTypeSubclassName, then hands
     * it to the presenter's collectCatelist.
     */
    private void load(String fb) {
        map.clear();
        map.put("userId", userId);
        map.put("categoryName", fb);
        map.put("courseTypeSubclassName", courseTypeSubclassName);
        mvpPresenter.collectCatelist(map);
    }


    @Override
    protected PraRecordPresenter createPresenter() {
        return new PraRecordPresenter(this);
    }

    /**
     * This screen draws nothing for wrong-question data, plain category lists or delete results.
     * Only onCollectCateSuccess changes its views.
     */
    @Override
    public void onWrongData(ArrayList<VExamModel.DataBean> list) {

    }

    @Override
    public void onCateListSuccess(List<CategoryListModel.DataBean> dataBeans) {

    }

    @Override
    public void onDeleteError() {

    }

    @Override
    public void onDeleteSuccess() {

    }

    /**
     * 该实体用来显示收集列表
     *
     * @param collectCategoryListModel
     */
    @Override
    public void onCollectCateSuccess(List<CollectCategoryListModel.DataBean> collectCategoryListModel) {
        // A null list and an empty list both show the empty view. The adapter keeps its previous
        // data in that case, but the list is hidden.
        if (collectCategoryListModel != null && collectCategoryListModel.size() > 0) {
            empty.setVisibility(View.GONE);
            recode.setVisibility(View.VISIBLE);
            // The adapter stores this same list object, so the expand flags and subcategories set
            // later are written onto these beans.
            adapter.setData(collectCategoryListModel);
        } else {
            empty.setVisibility(View.VISIBLE);
            recode.setVisibility(View.GONE);
        }
    }

    /**
     * Top-level rows. Each bean's isExpand flag decides how its row looks: false shows the
     * closepan icon, the divider and the nested list, and true shows the expand icon and hides the
     * nested list. Because the flag is stored on the bean, a row keeps its state when it is
     * rebound or scrolled back into view.
     */
    public class MyCategoryListAdapter extends RecyclerView.Adapter<MyCategoryListAdapter.MyCategoryViewHolder> {

        /**
         * Null before setData is first called, and getItemCount then returns 0.
         */
        List<CollectCategoryListModel.DataBean> data;

        /**
         * Separate from the activity's map. It is cleared and reused for each subcategory request.
         */
        private Map<String, String> map = new HashMap<>();

        @NonNull
        @Override
        public MyCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new MyCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
            CollectCategoryListModel.DataBean bean = data.get(position);

            if (!bean.isExpand()) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.closepan, null);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.VISIBLE);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.expand, null);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.content.setVisibility(View.GONE);
            }
            // likeCount is turned into a String by concatenation, because passing an int to
            // setText would be read as a resource id.
            holder.tvCount.setText(bean.getLikeCount() + "");

            holder.name.setText(bean.getCategoryName());

            // The description view is always hidden in this list.
            holder.des.setVisibility(View.GONE);
            // A new layout manager and nested adapter are built on every bind from the bean's
            // current categoryBean. categoryBean may still be null before its subcategories are
            // fetched, and the nested list then shows no rows.
            holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            MyCateContentAdapter adapter = new MyCateContentAdapter(bean.getCategoryId());
            holder.content.setAdapter(adapter);
            adapter.setDate(bean.getCategoryBean());

            //一级菜单点击事件
            holder.itemView.setOnClickListener(v -> {

                // The flag is read when the tap happens, not when the row was bound. The views are
                // changed directly, so the toggle needs no rebind.
                if (bean.isExpand()) {
                    Drawable drawable = ResourcesCompat.getDrawable(getOuterActivity().getResources(), R.mipmap.closepan, null);
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.content.setVisibility(View.VISIBLE);
                    data.get(position).setExpand(false);


                    // Only a tap that changes isExpand from true to false sends a subcategory
                    // request, and it sends one on every such tap.
                    map.clear();
                    map.put("userId", getOuterActivity().userId);
                    map.put("categoryId", bean.getCategoryId());
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, where updating the adapter and showing a Toast are allowed.
                    HttpManager.getHttpManager().getHttpService().getSubCollectCategory(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subCollectCategoryListModel -> {
                                // Status "0" with a non-empty list counts as success. Any other
                                // status, or null or empty data, leaves categoryBean unchanged and
                                // only shows a Toast.
                                if (subCollectCategoryListModel.getStatus().equals("0") && subCollectCategoryListModel.getData() != null && subCollectCategoryListModel.getData().size() > 0) {
                                    //设置数据
                                    data.get(position).setCategoryBean(subCollectCategoryListModel.getData());
                                    // Rebinding all rows makes onBindViewHolder build a fresh
                                    // nested adapter from the stored categoryBean, which is how
                                    // the new subcategories appear.
                                    notifyDataSetChanged();

                                } else {
                                    Toast.makeText(getOuterActivity(), "当前试题下暂无相关题目", Toast.LENGTH_SHORT).show();

                                }
                            }, throwable -> {
                            });

                } else {
                    // The true direction only changes views and the flag and sends no request.
                    Drawable drawable = ResourcesCompat.getDrawable(getOuterActivity().getResources(), R.mipmap.expand, null);
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.bottomLine.setVisibility(View.INVISIBLE);
                    holder.content.setVisibility(View.GONE);
                    data.get(position).setExpand(true);

                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Replaces the list reference and redraws every row. Expand state comes from the flags on
         * the new beans.
         */
        public void setData(List<CollectCategoryListModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Gives the click lambdas the enclosing activity for resources, the user id and the Toast
         * context.
         */
        QbCollectActivity getOuterActivity() {
            return QbCollectActivity.this;
        }

        public class MyCategoryViewHolder extends RecyclerView.ViewHolder {
            TextView name, des, tvCount;
            RecyclerView content;
            View bottomLine;

            public MyCategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_chapter_name);
                des = itemView.findViewById(R.id.tv_chapter_des);
                content = itemView.findViewById(R.id.rv_content);
                bottomLine = itemView.findViewById(R.id.bottomLine);
                tvCount = itemView.findViewById(R.id.tvCount);
            }
        }
    }

    /**
     * Second-level rows for one category. categoryId is fixed at construction and sent together
     * with each row's categorySubId when that row is tapped.
     */
    private class MyCateContentAdapter extends RecyclerView.Adapter<MyCateContentAdapter.MyCateContentViewHolder> {
        private List<SubCollectCategoryListModel.DataBean> data;
        private String categoryId;

        public MyCateContentAdapter(String categoryId) {
            this.categoryId = categoryId;
        }

        @NonNull
        @Override
        public MyCateContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyCateContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_content_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCateContentViewHolder holder, int position) {
            // Every row shows its top divider, and only the last row hides its bottom divider. For
            // example, with three rows, position 2 shows only the top line.
            if (data.size() - 1 == position) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            SubCollectCategoryListModel.DataBean bean = data.get(position);

            holder.name.setText(bean.getCategoryName());

            holder.tvCount.setText(bean.getLikeCount() + "");
            // The category id comes from the constructor rather than the row's bean; the row
            // supplies only its subcategory id.
            holder.itemView.setOnClickListener(v -> Navigation.getInstance().startVExamActivity(holder.itemView.getContext(), categoryId, bean.getCategorySubId(), 0, "试卷", 1));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Replaces the rows. A null list gives zero rows through getItemCount.
         */
        public void setDate(List<SubCollectCategoryListModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class MyCateContentViewHolder extends RecyclerView.ViewHolder {
            TextView name, tvCount;
            View topLine, bottomLine;

            public MyCateContentViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_content_name);
                topLine = itemView.findViewById(R.id.topLine);
                bottomLine = itemView.findViewById(R.id.bottomLine);
                tvCount = itemView.findViewById(R.id.tvCount);
            }
        }
    }
}
