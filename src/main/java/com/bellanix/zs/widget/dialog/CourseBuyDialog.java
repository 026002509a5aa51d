/*
 * Bottom-sheet purchase dialog for a course class. It reads a CourseClassModel.DataBean from the
 * "COURSE" argument and lists the courses whose status is 0. The user buys either the whole class
 * or a chosen subset: checking buy-all clears the chosen courses, and choosing a course unchecks
 * buy-all. Every change recomputes the total. Confirming hands the list and a flag to
 * ICourseBuyListener, then dismisses.
 */
package com.bellanix.zs.widget.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.model.CourseClassModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买课程：整套购买或选择未购买的课程
 */
public class CourseBuyDialog extends BaseDialogFragment {

    private TextView className;
    private CheckBox buyAll;
    private TextView allPrice;
    private RecyclerView courseList;
    private TextView total;
    private TextView submit;
    private View close;

    /**
     * Null until setSubView reads the argument, and stays null if the argument is missing.
     */
    private CourseClassModel.DataBean course;
    //未购买的课程
    private List<CourseClassModel.DataBean.CourselistBean> unBought = new ArrayList<>();
    //选中的课程
    private List<CourseClassModel.DataBean.CourselistBean> selected = new ArrayList<>();
    private BuyCourseAdapter adapter;
    private ICourseBuyListener listener;

    @Override
    protected int getLayoutID() {
        return R.layout.course_buy_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, content height, anchored to the bottom.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        className = view.findViewById(R.id.tv_buy_class_name);
        buyAll = view.findViewById(R.id.cb_buy_all);
        allPrice = view.findViewById(R.id.tv_buy_all_price);
        courseList = view.findViewById(R.id.rv_buy_course);
        total = view.findViewById(R.id.tv_buy_total);
        submit = view.findViewById(R.id.tv_buy_submit);
        close = view.findViewById(R.id.iv_buy_close);
    }

    @Override
    protected void setSubView() {
        // getArguments() must be non-null, as when the dialog is built through newInstance with a
        // bundle. If the course is missing, the list gets no adapter and the total is not shown.
        course = (CourseClassModel.DataBean) getArguments().getSerializable("COURSE");
        if (course == null) {
            return;
        }
        className.setText(course.getClassName());
        allPrice.setText("¥ " + classPrice());
        if (course.getCourselist() != null) {
            for (CourseClassModel.DataBean.CourselistBean bean : course.getCourselist()) {
                // Only status 0 courses are offered individually.
                if (bean.getCourseStatus() == 0) {
                    unBought.add(bean);
                }
            }
        }
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BuyCourseAdapter();
        courseList.setAdapter(adapter);
        showTotal();
    }

    @Override
    protected void initEvent() {
        close.setOnClickListener(v -> dismiss());
        buyAll.setOnClickListener(v -> {
            // Checking clears every chosen course and refreshes the checkboxes. Unchecking leaves
            // the selection empty, so the total drops to 0.
            if (buyAll.isChecked()) {
                selected.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            showTotal();
        });
        submit.setOnClickListener(v -> {
            if (course == null) {
                return;
            }
            if (buyAll.isChecked()) {
                // Whole-class purchase sends every course in the class, including ones not listed
                // above, with flag 1.
                ArrayList<CourseClassModel.DataBean.CourselistBean> products = new ArrayList<>();
                if (course.getCourselist() != null) {
                    products.addAll(course.getCourselist());
                }
                if (listener != null) {
                    listener.onBuy(this, products, 1);
                }
                dismiss();
            } else if (selected.size() > 0) {
                if (listener != null) {
                    // Sends a copy with flag 0, so later changes to the selection don't affect the
                    // list handed over.
                    listener.onBuy(this, new ArrayList<>(selected), 0);
                }
                dismiss();
            } else {
                // With nothing chosen, the dialog stays open.
                Toast.makeText(activity, "请选择要购买的课程", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void setListener(ICourseBuyListener listener) {
        this.listener = listener;
    }

    //整套价格：有折扣价用折扣价
    private double classPrice() {
        // A discount price above 0 wins. For example, discount 0 with class price 199 gives 199.
        return course.getClassDiscountPrice() > 0 ? course.getClassDiscountPrice() : course.getClassPrice();
    }

    private void showTotal() {
        // Summing in BigDecimal.valueOf avoids double drift: 0.1 + 0.2 gives 0.3, not
        // 0.30000000000000004. toPlainString avoids exponent notation.
        BigDecimal sum = BigDecimal.ZERO;
        if (buyAll.isChecked()) {
            if (course != null) {
                sum = BigDecimal.valueOf(classPrice());
            }
        } else {
            for (CourseClassModel.DataBean.CourselistBean bean : selected) {
                sum = sum.add(BigDecimal.valueOf(bean.getCourseDiscountPrice()));
            }
        }
        total.setText("合计：¥ " + sum.toPlainString());
    }

    private class BuyCourseAdapter extends RecyclerView.Adapter<BuyCourseAdapter.BuyCourseViewHolder> {

        @NonNull
        @Override
        public BuyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BuyCourseViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.course_buy_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BuyCourseViewHolder holder, int i) {
            CourseClassModel.DataBean.CourselistBean bean = unBought.get(i);
            holder.name.setText(bean.getCourseName());
            holder.price.setText("¥ " + bean.getCourseDiscountPrice());
            // Refreshes the checkbox from the selection on each bind, since recycled views may
            // still show another row's state.
            holder.check.setChecked(selected.contains(bean));
            holder.itemView.setOnClickListener(v -> {
                // Clicking toggles membership. Adding a course also unchecks buy-all, so the two
                // modes never hold together.
                if (selected.contains(bean)) {
                    selected.remove(bean);
                } else {
                    selected.add(bean);
                    buyAll.setChecked(false);
                }
                // Rebinds only this row, then recomputes the total.
                notifyItemChanged(holder.getAdapterPosition());
                showTotal();
            });
        }

        @Override
        public int getItemCount() {
            // The list shows only the unbought courses.
            return unBought.size();
        }

        class BuyCourseViewHolder extends RecyclerView.ViewHolder {
            CheckBox check;
            TextView name;
            TextView price;

            BuyCourseViewHolder(@NonNull View itemView) {
                super(itemView);
                check = itemView.findViewById(R.id.cb_buy_course);
                name = itemView.findViewById(R.id.tv_buy_course_name);
                price = itemView.findViewById(R.id.tv_buy_course_price);
            }
        }
    }

    public interface ICourseBuyListener {
        /**
         * @param products 要购买的课程
         * @param buyClass 1：整套购买  0：购买选中的课程
         */
        void onBuy(CourseBuyDialog dialog, ArrayList<CourseClassModel.DataBean.CourselistBean> products, int buyClass);
    }
}
