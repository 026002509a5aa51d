/*
 * Shows a list of chapter categories, each row with a name, a progress line and a nested list of
 * sub-units that can be expanded or collapsed. setData replaces the rows. onBindViewHolder gives
 * every row a fresh MyChapterChildAdapter and hands off to updateUI. updateUI reports the row's
 * expand state to the OnSubClickListener and, when the row is expanded and a user id is present,
 * fetches that category's sub-units and passes them to the child adapter. The expand flag is
 * stored on each DataBean, so it survives rebinding; expandPos sets it from outside and forces a
 * rebind.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.QuestionCateModel;
import com.bellanix.zs.model.QuestionUnityModel;
import com.bellanix.zs.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习的适配器
 */


public class ChapterPracticeAdapter extends RecyclerView.Adapter<ChapterPracticeAdapter.MyCpViewHolder> {

    /**
     * Owned by the adapter: setData copies the caller's items into this list rather than keeping
     * the caller's list.
     */
    private List<QuestionCateModel.DataBean> mData=new ArrayList<>();
    private String userId;
    private String type;
    private String mStudent;
    private String mIsBuy;
    private ArrayList<String> mList;
    private OnSubClickListener listener;

    /**
     * mStudent, mIsBuy and mList are only passed through to every child adapter; listener is
     * called on each updateUI.
     */
    public ChapterPracticeAdapter(String userId, String type, String mStudent, String mIsBuy, ArrayList<String> mList, OnSubClickListener listener) {
        this.userId = userId;
        this.type = type;
        this.mStudent = mStudent;
        this.mIsBuy = mIsBuy;
        this.mList = mList;
        this.listener = listener;
    }

    /**
     * Leaves mStudent, mIsBuy, mList and listener null, so child adapters receive nulls and
     * updateUI skips the callback.
     */
    public ChapterPracticeAdapter(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    @NonNull
    @Override
    public MyCpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_root_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyCpViewHolder holder, final int position) {
        final QuestionCateModel.DataBean dataBean = mData.get(position);
        // A new layout manager and child adapter are created on every bind, so a recycled holder
        // never keeps another row's sub-units. The child list stays empty until the request in
        // updateUI returns.
        holder.chapter.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.name.setText(dataBean.getName());
        // For example, bankCount 12, totalBank 40 and accuracy 75 give "已做12/总题数40;正确率75%".
        holder.des.setText("已做" + dataBean.getBankCount() + "/总题数" + dataBean.getTotalBank() + ";正确率" + dataBean.getAccuracy() + "%");
        final MyChapterChildAdapter myChapterChildAdapter = new MyChapterChildAdapter(type, dataBean.getId(), mStudent, mIsBuy, mList);
        holder.chapter.setAdapter(myChapterChildAdapter);
        updateUI(position, myChapterChildAdapter, holder);
        // Flips the flag on the bean and reruns updateUI for the position captured at bind time.
        holder.expand.setOnClickListener(v -> {
            dataBean.setExpand(!dataBean.isExpand());
            updateUI(position, myChapterChildAdapter, holder);
        });
    }

    /**
     * Runs on every bind as well as on every tap, so the listener also fires for rows that are
     * merely rebound. Each expanded bind sends a new request.
     */
    public void updateUI(int position, MyChapterChildAdapter myChapterChildAdapter, MyCpViewHolder holder) {
        QuestionCateModel.DataBean bean = mData.get(position);
        if (listener != null) {
            listener.onClick(position, bean.isExpand());
        }
        if (bean.isExpand()) {
            if (!StringUtils.isEmpty(userId)) {
                // The result is delivered on the main thread. Only status "0" fills the child
                // adapter; errors are only logged.
                HttpManager.getHttpManager().getHttpService()
                        .examId(bean.getId(), userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<QuestionUnityModel>() {
                            @Override
                            public void accept(QuestionUnityModel questionCateModel) throws Exception {
                                if (questionCateModel.getStatus().equals("0")) {
                                    myChapterChildAdapter.setData(questionCateModel);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("TAG", "accept: " + throwable.getMessage());
                            }
                        });
            } else {
                // Without a user id the row still expands, but it shows an empty child list.
                Toast.makeText(holder.expand.getContext(), "请登录后使用此功能", Toast.LENGTH_LONG).show();
            }

            holder.chapter.setVisibility(View.VISIBLE);
            mData.get(position).setExpand(true);
            holder.expand.setText("收起");
        } else {
            holder.chapter.setVisibility(View.GONE);
            mData.get(position).setExpand(false);
            holder.expand.setText("展开");
        }
    }

    /**
     * Positions at or beyond the list size are ignored. notifyItemChanged makes the RecyclerView
     * rebind the row, which goes through updateUI and starts the fetch.
     */
    public void expandPos(int position) {
        if (mData.size() > position) {
            mData.get(position).setExpand(true);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The argument must not be null, because addAll would throw. Every row is redrawn.
     */
    public void setData(List<QuestionCateModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public class MyCpViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView des;
        TextView expand;
        RecyclerView chapter;

        public MyCpViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_cp_root_name);
            des = itemView.findViewById(R.id.tv_cp_des);
            // A TextView whose label alternates between 展开 and 收起 in updateUI.
            expand = itemView.findViewById(R.id.iv_cp_root_clock);
            chapter = itemView.findViewById(R.id.rv_cp_chapter);
        }
    }

    public interface OnSubClickListener {
        // 是否展开
        void onClick(int position, boolean isExpand);
    }
}
