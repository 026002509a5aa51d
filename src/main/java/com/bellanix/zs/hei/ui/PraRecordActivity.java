/*
 * Shows either the user's wrong-question notebook (TYPE 0) or their answer records (any other
 * TYPE), based on the int extra "TYPE". A radio group switches between chapter, paper and, only in
 * mode 0, "all" views. Chapter and paper fetch a category list through the presenter into a
 * two-level expandable RecyclerView, whose rows load subcategories over HTTP and open the exam
 * screen. "All" fetches wrong questions into a ViewPager of answer-card fragments with previous,
 * next and delete buttons. Each presenter callback closes the progress dialog opened by load, and
 * examModel is shared by the pager adapter, the page listener and the delete flow.
 */
package com.bellanix.zs.hei.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.ui.presenter.PraRecordPresenter;
import com.bellanix.zs.hei.ui.view.IPraRecodeView;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CategoryListModel;
import com.bellanix.zs.model.CollectCategoryListModel;
import com.bellanix.zs.model.SubCategoryListModel;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.qb.type.AaCardFragment;
import com.bellanix.zs.qb.type.BbCardFragment;
import com.bellanix.zs.qb.type.CcCardFragment;
import com.bellanix.zs.qb.type.DdCardFragment;
import com.bellanix.zs.ui.fragment.EmptyFragment;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
  练习记录
 */
public class PraRecordActivity extends XActivity<PraRecordPresenter> implements IPraRecodeView {

    /**
     * Request parameters for the category list, reused by every load call; cleared first so keys
     * from an earlier call never carry over.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Mode from the intent extra: 0 sets the wrong-question title, shows the "all" tab and
     * displays wrong counts; other values show totals. It is also sent to the server as a string
     * and forwarded to the exam screen.
     */
    private int types = 0;
    private MyCategoryListAdapter adapter;
    /**
     * Read from SharedPreferences in initView; stays empty until then, so requests must not be
     * made earlier.
     */
    private String userId = "";
    private static final String TAG = "PraRecordActivity";
    @BindView(R.id.rv_recode)
    RecyclerView recode;
    @BindView(R.id.llEmpty)
    LinearLayout empty;
    @BindView(R.id.rb_recode_zj)
    RadioButton zj;
    @BindView(R.id.rg_recode)
    RadioGroup radioGroup;
    @BindView(R.id.rb_recode_sy)
    RadioButton rbRecodeSy;
    @BindView(R.id.ll_sy)
    LinearLayout llSy;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_question_type)
    TextView type;
    @BindView(R.id.tv_question_current)
    TextView current;
    @BindView(R.id.tv_question_total)
    TextView askTotal;
    @BindView(R.id.vp_ac)
    ViewPager viewPager;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.ivNoRecord)
    ImageView ivNoRecord;
    @BindView(R.id.line_top)
    View line;
    AnswerCardAdapter answerCardAdapter;
    /**
     * Set only by onWrongData, so it is null until the "all" tab has loaded; the pager adapter,
     * the page listener and the delete handlers all index into it.
     */
    private ArrayList<VExamModel.DataBean> examModel;
    /**
     * Pager index captured when delete is tapped; onDeleteSuccess removes this index and returns
     * the pager to it.
     */
    private int mCurrent;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pra_record;
    }

    @Override
    protected PraRecordPresenter createPresenter() {
        return new PraRecordPresenter(this);
    }

    /**
     * Stores the mode under "TYPE", the same key initView reads with a default of 0.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, PraRecordActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected void initView() {
        Glide.with(this).load(R.mipmap.ic_no_pra_record).into(ivNoRecord);
        // A missing extra falls back to 0, the wrong-question mode.
        types = getIntent().getIntExtra("TYPE", 0);

        line.setVisibility(View.GONE);
        title.setText(types == 0 ? "错题本" : "答题记录");
        // The "all" tab exists only in mode 0, so the WrongQuestion request can only be reached
        // from the wrong-question notebook.
        rbRecodeSy.setVisibility(types == 0 ? View.VISIBLE : View.GONE);


        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
        userId = SpUtils.getString(this, "user_id", "");
        // Checked before the listener is attached, so no callback fires here; the first chapter
        // load comes from the explicit call at the end of initView.
        zj.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_recode_sy) {
                    load("所有");
                    // Hides the category list only; the pager container is shown later by
                    // onWrongData if questions arrive.
                    recode.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_recode_sj) {
                    load("试卷");
                    recode.setVisibility(View.VISIBLE);
                    llSy.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_recode_zj) {
                    load("章节");
                    recode.setVisibility(View.VISIBLE);
                    llSy.setVisibility(View.GONE);
                }
            }
        });


        recode.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCategoryListAdapter();
        recode.setAdapter(adapter);
        load("章节");
    }

    /**
     * Shows the progress dialog that every presenter callback dismisses. "所有" asks for wrong
     * questions by user and the "pro" preference. Any other label builds the category query: for
     * example, load("试卷") in mode 1 sends userId, types "1", the "pro" value and categoryName
     * "试卷".
     */
    private void load(String category) {
        showProgressDialog();
        if ("所有".equals(category)) {
            mvpPresenter.WrongQuestion(userId, SpUtils.getString(this, "pro", ""), "0");
        } else {
            map.clear();
            map.put("userId", userId);
            map.put("types", types + "");
            map.put("courseTypeSubclassName", SpUtils.getString(this, "pro", ""));
            map.put("categoryName", category);
            mvpPresenter.categorylist(map);
        }

    }

    /**
     * A null or empty list swaps the RecyclerView for the empty layout; otherwise the adapter
     * receives the new list reference.
     */
    @Override
    public void onCateListSuccess(List<CategoryListModel.DataBean> data) {
        dismissProgressDialog();
        if (data != null && data.size() > 0) {
            empty.setVisibility(View.GONE);
            recode.setVisibility(View.VISIBLE);
            adapter.setData(data);
        } else {
            empty.setVisibility(View.VISIBLE);
            recode.setVisibility(View.GONE);
        }
    }

    /**
     * Only closes the progress dialog opened by load; no view is updated from this list.
     */
    @Override
    public void onCollectCateSuccess(List<CollectCategoryListModel.DataBean> data) {
        dismissProgressDialog();
    }

    /**
     * Rebuilds the pager around the new list before toggling views, so the adapter and labels
     * match the data whether the list is empty or not.
     */
    @Override
    public void onWrongData(ArrayList<VExamModel.DataBean> examModel) {
        dismissProgressDialog();
        this.examModel = examModel;
        initExam();
        if (this.examModel.size() == 0) {
            llSy.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            llSy.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess() {
        dismissProgressDialog();
        toastShow("移除成功!");
        // Removes the question only after the server confirms, so a failed delete leaves the list
        // and pager unchanged.
        examModel.remove(mCurrent);
        askTotal.setText(" / " + examModel.size());
        progressBar.setMax(examModel.size());

        // Re-setting the adapter makes the pager rebuild its fragments. A
        // FragmentStatePagerAdapter that does not override getItemPosition keeps its existing
        // pages on notifyDataSetChanged alone.
        viewPager.setAdapter(answerCardAdapter);
        // The next question slides into the removed index. If the last one was removed, ViewPager
        // clamps the index: with 5 items, deleting index 4 leaves 4, and setCurrentItem(4) lands
        // on 3.
        viewPager.setCurrentItem(mCurrent);
        // Uses the pager's actual position after clamping; the label is blank once the list is
        // empty.
        type.setText("题型： " + (examModel != null && examModel.size() > 0 ? examModel.get(viewPager.getCurrentItem()).getTypes() : ""));
        if (examModel.size() == 0) {
            llSy.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            llSy.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteError() {
        dismissProgressDialog();
        toastShow("移除失败!");
    }


    /**
     * Resets the counter and progress to the first page, then attaches a fresh adapter for the
     * current examModel.
     */
    private void initExam() {
        askTotal.setText(" / " + examModel.size());
        progressBar.setMax(examModel.size());
        progressBar.setProgress(1);
        current.setText("1");
        answerCardAdapter = new AnswerCardAdapter(getSupportFragmentManager());
        viewPager.setAdapter(answerCardAdapter);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        type.setText("题型： " + (examModel != null && examModel.size() > 0 ? examModel.get(0).getTypes() : ""));
    }

    /**
     * Navigation jumps without animation (smoothScroll false). Delete only sends the request; the
     * list changes in onDeleteSuccess.
     */
    @OnClick({R.id.tv_answer_card_next, R.id.tv_answer_card_pre, R.id.tv_delete})
    void acClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer_card_next:
                // Guards the upper bound: with 3 questions on index 2, 2 + 1 >= 3 shows the
                // last-page toast instead of moving.
                if (viewPager.getCurrentItem() + 1 >= examModel.size()) {
                    Toast.makeText(mActivity, "这是最后一页", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                break;
            case R.id.tv_answer_card_pre:
                // On index 0, 0 - 1 < 0 shows the first-page toast.
                if (viewPager.getCurrentItem() - 1 < 0) {
                    Toast.makeText(mActivity, "这是第一页", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                break;
            case R.id.tv_delete:
                mCurrent = viewPager.getCurrentItem();
                // Sends the uid of the question at the captured index, with "0" as the second
                // argument.
                if (mCurrent < examModel.size()) {
                    mvpPresenter.DeleteQuestion(examModel.get(viewPager.getCurrentItem()).getUid(), "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Top-level chapter rows. Each row hosts its own nested RecyclerView of subcategories and a
     * count that depends on the mode.
     */
    public class MyCategoryListAdapter extends RecyclerView.Adapter<MyCategoryListAdapter.MyCategoryViewHolder> {

        List<CategoryListModel.DataBean> data;
        /**
         * Separate parameter map for subcategory requests, so it never collides with the
         * activity's category query map.
         */
        private Map<String, String> map = new HashMap<>();

        @NonNull
        @Override
        public MyCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCategoryViewHolder holder, @SuppressLint("RecyclerView") int i) {
            CategoryListModel.DataBean itemData = data.get(i);
            holder.name.setText(itemData.getCategoryName());

            // When isExpand() is false, the row is drawn open with its nested list visible. When
            // it is true, the list is hidden and the bottom divider becomes invisible.
            if (!itemData.isExpand()) {
                Drawable drawableLeft = ResourcesCompat.getDrawable(getResources(), R.mipmap.closepan, null);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.VISIBLE);
            } else {
                Drawable drawableLeft = ResourcesCompat.getDrawable(getResources(), R.mipmap.expand, null);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.content.setVisibility(View.GONE);
            }


            // Mode 0 shows the item's wrong count; other modes show its total.
            if (types == 0) {//错题
                holder.tvCount.setText(itemData.getFasleCount() + "");
            } else {//记录
                holder.tvCount.setText(itemData.getTotalbank() + "");
            }


            // A new layout manager and child adapter are built on every bind from the item's
            // stored subcategory list. Before the first fetch this list may be null, which gives
            // zero child rows.
            holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            MyCateContentAdapter adapter = new MyCateContentAdapter(itemData.getCategoryId());
            holder.content.setAdapter(adapter);
            adapter.setDate(itemData.getCategoryList());
            // Toggles the row. Opening flips the flag to false and requests subcategories by user,
            // category and mode. On status "0" with a non-empty list, the result is stored on the
            // item and the whole list is redrawn, so the next bind gives the child adapter the new
            // data. Any other reply shows a toast, and a failed request changes nothing further.
            holder.itemView.setOnClickListener(view -> {
                if (itemData.isExpand()) {//张开状态

                    Drawable drawableLeft = ResourcesCompat.getDrawable(getResources(), R.mipmap.closepan, null);
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    holder.bottomLine.setVisibility(View.VISIBLE);
                    holder.content.setVisibility(View.VISIBLE);
                    //请求
                    this.data.get(i).setExpand(false);
                    map.clear();
                    map.put("userId", userId);
                    map.put("categoryId", itemData.getCategoryId());
                    map.put("types", types + "");
                    HttpManager.getHttpManager().getHttpService().getSubCategory(map)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<SubCategoryListModel>() {
                                @Override
                                public void accept(SubCategoryListModel r) throws Exception {
                                    //加载
                                    if (r.getStatus().equals("0") && r.getData() != null && r.getData().size() > 0) {
                                        // Writes into the same item, at the position captured when
                                        // the row was bound.
                                        data.get(i).setCategoryList(r.getData());
                                        notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(PraRecordActivity.this, "当前试题下暂无相关题目", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                }
                            });


                } else {//折叠
                    // Closing only hides the nested list and flips the flag; no request is made.
                    holder.content.setVisibility(View.GONE);
                    this.data.get(i).setExpand(true);
                    Drawable drawableLeft = ResourcesCompat.getDrawable(getResources(), R.mipmap.expand, null);
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    holder.bottomLine.setVisibility(View.INVISIBLE);
                }

            });
        }

        @Override
        public int getItemCount() {
            // Zero rows until setData is first called.
            return data != null ? data.size() : 0;
        }

        /**
         * Keeps the caller's list reference and redraws every row.
         */
        public void setData(List<CategoryListModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class MyCategoryViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView des;

            RecyclerView content;
            View bottomLine;
            TextView tvCount;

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
     * Subcategory rows inside an open chapter row. categoryId comes from the parent row and is
     * passed on when a subcategory is opened.
     */
    private class MyCateContentAdapter extends RecyclerView.Adapter<MyCateContentAdapter.MyCateContentViewHolder> {

        private String categoryId;
        private List<SubCategoryListModel.DataBean> data;

        public MyCateContentAdapter(String categoryId) {
            this.categoryId = categoryId;
        }

        @NonNull
        @Override
        public MyCateContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyCateContentViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.cate_content_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCateContentViewHolder holder, int i) {
            // The last row keeps its top divider but hides its bottom one; for example, with 3
            // rows only index 2 takes this branch.
            if (data.size() - 1 == i) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            SubCategoryListModel.DataBean dataBean = data.get(i);
            holder.name.setText(dataBean.getCategoryName());

            if (types == 0) {
                holder.tvCount.setText(dataBean.getFasleCount() + "");
            } else {
                holder.tvCount.setText(dataBean.getTotalbank() + "");
            }

            // Opens the exam screen with the parent category, this subcategory's id, 0 and "试卷".
            // Mode 1 is sent as 9; other modes are sent unchanged.
            holder.itemView.setOnClickListener(view -> Navigation.getInstance().
                    startVExamActivity(holder.itemView.getContext(), categoryId, dataBean.getCategorySubId(), 0, "试卷", types == 1 ? 9 : types));
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Replaces the list reference and redraws; a null list gives zero rows.
         */
        public void setDate(List<SubCategoryListModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class MyCateContentViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            View topLine;
            View bottomLine;
            TextView tvCount;

            public MyCateContentViewHolder(@NonNull View itemView) {
                super(itemView);
                this.name = itemView.findViewById(R.id.tv_content_name);
                this.topLine = itemView.findViewById(R.id.topLine);
                this.bottomLine = itemView.findViewById(R.id.bottomLine);
                this.tvCount = itemView.findViewById(R.id.tvCount);
            }
        }
    }

    /**
     * Builds one answer-card fragment per wrong question, choosing the fragment class from the
     * question's type string. Every card receives "章节", the question's category and subcategory
     * ids, and an empty string.
     */
    public class AnswerCardAdapter extends FragmentStatePagerAdapter {

        public AnswerCardAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }

        @Override
        public Fragment getItem(int position) {
            VExamModel.DataBean dataBean = examModel.get(position);
            // This local shadows the activity's types field; it holds the question type text, not
            // the mode.
            String types = dataBean.getTypes();

            if (types.equals("单选题")) {
                return AaCardFragment.newInstance(dataBean, "章节", dataBean.getCategoryId(), dataBean.getSubId(), "");

            } else if (types.equals("多选题")) {
                return BbCardFragment.newInstance(dataBean, "章节", dataBean.getCategoryId(), dataBean.getSubId(), "");

            } else if (types.equals("共用选项")) {
                return CcCardFragment.newInstance(dataBean, "章节", dataBean.getCategoryId(), dataBean.getSubId(), "");

            } else if (types.equals("共用题干")) {
                return DdCardFragment.newInstance(dataBean, "章节", dataBean.getCategoryId(), dataBean.getSubId(), "");

            } else {
                return EmptyFragment.newInstance("试题为空");
            }
        }

        @Override
        public int getCount() {

            // Zero pages while examModel is null, before onWrongData has run.
            return examModel != null ? examModel.size() : 0;
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            // Converts the 0-based page to a 1-based count: selecting index 2 shows "3" and sets
            // progress to 3 out of the list size.
            progressBar.setProgress(i + 1);
            current.setText((i + 1) + "");
            VExamModel.DataBean dataBean = examModel.get(i);
            type.setText("题型： " + dataBean.getTypes());

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
