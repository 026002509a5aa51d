/*
 * Shows a scrollable list of exam questions with one row per unit bean, and each row hosts a
 * nested option list driven by a CUnityAdapter that is built fresh on every bind. When selectID is
 * non-empty, every bind asks the server for the user's earlier answer to that question, writes it
 * into the bean and then redraws that row's options. Option taps update the bean's selectId (and,
 * for multiple choice, its sorted selection list) and report the row index and answer string
 * through ICorrectOptions. Calling check(true) switches all rows into review mode, which shows the
 * correct and chosen answers with the analysis and ignores further taps.
 */
package com.bellanix.zs.qb.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.UserFinishModel;
import com.bellanix.zs.qb.model.AnswerBean;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.MyListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CRootAdapter extends RecyclerView.Adapter<CRootAdapter.QoViewHolder> {

    private static final String TAG = "CC";
    private ArrayList<VExamModel.DataBean.UnitListBean> answer;
    /**
     * The value is only compared with the empty string; any non-empty value makes every bind fetch
     * the saved answer.
     */
    private String selectID;//是否做过标志
    /**
     * Review-mode flag, set through check() and passed to each row's option adapter via setMap
     * during bind.
     */
    private boolean isCheck = false;
    private String categorySubId;
    /**
     * One parameter map serves every bind's request; it is cleared and refilled before each call.
     */
    private Map<String, String> map = new HashMap<>();

    public CRootAdapter(ArrayList<VExamModel.DataBean.UnitListBean> answer, String selectID, String categorySubId) {
        this.answer = answer;
        this.selectID = selectID;
        this.categorySubId = categorySubId;
    }

    @NonNull
    @Override
    public QoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option_item_c, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final QoViewHolder holder, final int i) { //此方法是实现数据与控件绑定,在新建view的构造方法后执行，如新建十个item就会执行十次
        final VExamModel.DataBean.UnitListBean answerBean = answer.get(i);
        // For row 0 of a single-choice question this gives "1、【type】title", a 1-based number
        // followed by the bracketed type label.
        holder.title.setText((i + 1) + "、【" + answerBean.getTypes() + "】" + answerBean.getTitle());
        if (answerBean.getTypes().equals("单选题")) {
            holder.des.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else if (answerBean.getTypes().equals("多选题")) {
            // A multiple-choice question needs a non-null selection list, because the click
            // handler adds to and removes from it directly.
            holder.des.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            if (answerBean.getmSelectIds() == null)
                answerBean.setmSelectIds(new ArrayList<String>());
        }
        // The option adapter shares answerBean with this row, so a selectId written by a tap or by
        // the fetch shows up when it redraws.
        final CUnityAdapter optionsListAdapter = new CUnityAdapter(holder.itemView.getContext(), answerBean, holder.des);
        holder.des.setAdapter(optionsListAdapter);
        optionsListAdapter.setMap(isCheck);

        // Runs the request on the IO scheduler and delivers the result on the main thread, so the
        // bean and adapter are touched only from the UI thread.
        if (!selectID.equals("")) {
            map.clear();
            map.put("userId", SpUtils.getString(holder.itemView.getContext(), "user_id", ""));
            map.put("categorySubId", categorySubId);
            map.put("bankUnitId", answerBean.getId());
            HttpManager.getHttpManager().getHttpService().qbuserFinish(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserFinishModel>() {
                @Override
                public void accept(UserFinishModel UserFinishModel) throws Exception {
                    // A status of "0" counts as success, and only the first data entry's myAnswer
                    // is copied into selectId.
                    if (UserFinishModel.getStatus().equals("0")) {
                        if (UserFinishModel.getData() != null && UserFinishModel.getData().size() > 0) {
                            UserFinishModel.DataBean de = (UserFinishModel.DataBean) UserFinishModel.getData().get(0);
                            answerBean.setSelectId(de.getMyAnswer());
                            optionsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }


        // In review mode the correct answer, the chosen selectId and the analysis are filled in
        // and both answer panels are shown; otherwise both panels are hidden.
        if (isCheck) {
            holder.right.setText(answerBean.getCorrect());
            holder.wrong.setText(answerBean.getSelectId());
            holder.jx.setText("解析：" + answerBean.getAnalysis());
            holder.silu.setVisibility(View.VISIBLE);
            holder.answer.setVisibility(View.VISIBLE);
        } else {
            holder.silu.setVisibility(View.GONE);
            holder.answer.setVisibility(View.GONE);
        }

        // A null or empty title image hides the picture view, which keeps a recycled row from
        // showing an older row's image.
        if (answerBean.getTitleimg() != null && !answerBean.getTitleimg().equals("")) {
            Glide.with(holder.itemView.getContext()).load(answerBean.getTitleimg()).into(holder.pic);
            holder.pic.setVisibility(View.VISIBLE);
        } else {
            holder.pic.setVisibility(View.GONE);
        }

        holder.des.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored entirely in review mode, so neither the bean nor the listener
                // changes.
                if (isCheck)
                    return;//检查阶段禁止点击
                //多选题把已选选项排序后去掉分隔符拼接
                String options = ((AnswerBean) answerBean.getUnitAnswer().get(position)).getOptions();
                Log.e("TAG123", "onItemClick: " + options);
                List<String> list = answerBean.getmSelectIds();
                if (answerBean.getTypes().equals("多选题")) {
                    // Tapping an option toggles it, then the sorted list is flattened into one
                    // string. For example, tapping C and then A gives [A, C], which becomes "[A,
                    // C]" and then "AC"; tapping A again leaves "C".
                    if (list.contains(options)) {
                        list.remove(options);
                    } else {
                        list.add(options);
                    }
                    Collections.sort(list);
                    options = list.toString().replace("[", "");
                    options = options.replace("]", "");
                    options = options.replace(",", "");
                    options = options.replace(" ", "");
                }
                // For single choice the tapped option's own text becomes selectId.
                answerBean.setSelectId(options);
                if (null != iCorrectOptions)
                    iCorrectOptions.cOptions(i, options);
                // Redraws the option rows so that updateBackground reads the new selectId.
                optionsListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null question list shows zero rows.
        return answer != null ? answer.size() : 0;
    }

    //获取是否为检查状态，以防止checkbox选中
    public void check(boolean b) {
        this.isCheck = b;
        // Rebinds every row, which passes the new flag on to each newly built option adapter.
        notifyDataSetChanged();
    }

    /**
     * 保存选择答案的接口回调
     */
    public interface ICorrectOptions {
        void cOptions(int index, String option);
    }

    /**
     * A public field that can be set directly or through the setter; while it is null, taps are
     * stored only in the bean.
     */
    public ICorrectOptions iCorrectOptions;

    public void setiCorrectOptions(ICorrectOptions iCorrectOptions) {
        this.iCorrectOptions = iCorrectOptions;
    }

    public class QoViewHolder extends RecyclerView.ViewHolder {
        TextView title, right, wrong, jx;
        MyListView des;
        ImageView pic;
        LinearLayout answer, silu;
        public QoViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_question_des_d);
            des = itemView.findViewById(R.id.rv_question_option_d);
            pic = itemView.findViewById(R.id.iv_question_pic);
            answer = itemView.findViewById(R.id.ll_answer_show);
            right = itemView.findViewById(R.id.tv_answer_card_right);
            wrong = itemView.findViewById(R.id.tv_answer_card_wrong);
            silu = itemView.findViewById(R.id.ll_thinking);
            jx = itemView.findViewById(R.id.tv_answer_card_analysis);
        }
    }

}
