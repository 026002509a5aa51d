/*
 * Shows a bottom dialog that lists every question as a numbered cell, grouped into sections by
 * question type, and reports taps back through IDialogOption. initView reads the question list
 * from the DATA argument, maps each question's type label to a code from 0 to 3 and counts
 * questions per code. It then builds type, the codes reduced by AppUtils.removeDuplicateWithOrder,
 * and typeT, the count for each of those codes in the same order. OptionRootAdapter makes one
 * section per entry in type, and each section holds a nested DialogOptionAdapter whose cells index
 * into examModel from an offset summed from typeT. A cell's background shows whether the question
 * is answered, or whether it is right or wrong when the EVA argument is true.
 */
package com.bellanix.zs.qb;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.qb.model.VExamModel;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.widget.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VAnswerCardDialogFragment extends BaseDialogFragment {

    private OptionRootAdapter optionRootAdapter;
    private TextView handin;
    private RecyclerView optionroot;
    /**
     * Set from the EVA argument in initView. When true, the hand-in button is hidden and cells
     * show right or wrong instead of answered or unanswered.
     */
    private boolean isEva = false;
    private boolean isCon = false;
    /**
     * Receiver for hand-in and question taps. While it is null, taps do nothing and the dialog
     * stays open.
     */
    private IDialogOption iDialogOption;

    public void setiDialogOption(IDialogOption iDialogOption) {
        this.iDialogOption = iDialogOption;
    }

    public VAnswerCardDialogFragment(){}

    @Override
    protected void onCancel() {
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.answer_card_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the dialog to the bottom edge and passes the screen width as both width and
        // height, so the window is square.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(activity), AppUtils.getScreenWidth(activity));
    }

    /**
     * Replaced by the DATA list in initView; the empty list set here only matters before initView
     * runs.
     */
    private ArrayList<VExamModel.DataBean> examModel = new ArrayList<>();
    /**
     * Question counts for codes 0 to 3. initView increments them, and OptionRootAdapter passes
     * each one as the cell count of its section.
     */
    private int type0 = 0;
    private int type1 = 0;
    private int type2 = 0;
    private int type3 = 0;
    /**
     * type holds the section codes in display order and typeT the question count for each, index
     * for index. OptionRootAdapter relies on the two lists lining up.
     */
    private List<Integer> type;
    private List<Integer> typeT = new ArrayList<>();

    @Override
    protected void initView(View view) {
        handin = (TextView) view.findViewById(R.id.tv_dialog_handin);
        optionroot = (RecyclerView) view.findViewById(R.id.rv_dialog_question_option);

        examModel.clear();
        typeT.clear();
        Bundle b=getArguments();
        // The DATA argument must be present and be a list of VExamModel.DataBean, or the cast or
        // the size call below fails. A null arguments Bundle also fails here.
        examModel =(ArrayList<VExamModel.DataBean>)b.getSerializable("DATA");
        List<Integer> typet=new ArrayList<>();
        // Maps each type label to a code and counts it. A question whose label matches none of the
        // four is neither counted nor coded. For example, codes 0, 0, 1, 3 give type0 = 2, type1 =
        // 1, type2 = 0 and type3 = 1.
        for(int i=0;i<examModel.size();i++){
            String types = examModel.get(i).getTypes();
            if(types.equals("单选题")){
                type0++;
                typet.add(0);
            }else  if(types.equals("多选题")){
                type1++;
                typet.add(1);
            }else if(types.equals("共用选项")){
                type2++;
                typet.add(2);
            }else if(types.equals("共用题干")){
                type3++;
                typet.add(3);
            }
        }
        // If removeDuplicateWithOrder turns 0, 0, 1, 3 into 0, 1, 3, the loop below builds typeT
        // as 2, 1, 1.
        type= AppUtils.removeDuplicateWithOrder(typet);
        isEva = b.getBoolean("EVA");

        // Appends the count for each code in type, in type's order, giving the section sizes that
        // the offsets are built from.
        for (int i:type){
            switch (i){
                case 0:
                    typeT.add(type0);
                    break;
                case 1:
                    typeT.add(type1);
                    break;
                case 2:
                    typeT.add(type2);
                    break;
                case 3:
                    typeT.add(type3);
                    break;
            }
        }
        // The hand-in button is hidden when EVA is true; initEvent still attaches its listener.
        if (isEva){
            handin.setVisibility(View.GONE);
        }

        optionroot.setLayoutManager(new LinearLayoutManager(activity));
        optionRootAdapter=new OptionRootAdapter();
        optionroot.setAdapter(optionRootAdapter);
        // A cell tap carries the question's index in examModel. The dialog closes only when a
        // receiver is set.
        optionRootAdapter.setListener(position -> {
            if (null != iDialogOption) {
                iDialogOption.optionClick(position);
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        handin.setOnClickListener(view -> {
            if (null != iDialogOption) {
                iDialogOption.handinClick();
                dismiss();
            }
        });
    }

    public interface IDoListener {
        void doptionClick(int pos);
    }

    /**
     * Grid for one section. It shows end cells numbered from start + 1, and cell position maps to
     * examModel index start + position.
     */
    private class DialogOptionAdapter extends RecyclerView.Adapter<DialogOptionAdapter.DoViewHolder> {

        private IDoListener listener;
        /**
         * start is the section's first index in examModel. end is the number of cells to show, not
         * an end index.
         */
        private int start = 0, end = 0;

        public DialogOptionAdapter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public void setListener(IDoListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public DoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DoViewHolder holder, int position) {
            // Numbers run 1-based across the whole list. With start 3, the first cell reads 4 and
            // a tap on it reports index 3.
            holder.option.setText((start+1+position)+"");
            holder.itemView.setOnClickListener(view ->{
                if (listener!=null)listener.doptionClick(start+position);
            });
            setOptiopState(examModel.get(start + position), holder.option,position);
        }

        /*设置选项样式*/
        private void setOptiopState(VExamModel.DataBean model,TextView tv,int pos) {
            String correct = model.getCorrect();
            String replace = model.getSelectId();
            String types = model.getTypes();
            if (isEva){
                if (types.equals("单选题")||types.equals("多选题")){
                    setBgEva(true, correct, replace,tv);
                }else {
                    ArrayList<VExamModel.DataBean.UnitListBean> unitList = model.getUnitList();
                    for (int i=0;i < unitList.size();i ++){
                        VExamModel.DataBean.UnitListBean bean = unitList.get(i);
                        String correct1 = bean.getCorrect();
                        String selectId = bean.getSelectId();
                        if (!selectId.equals(correct1)){
                            tv.setBackgroundResource(R.mipmap.card_wrong);
                            return;
                        }else
                            tv.setBackgroundResource(R.mipmap.card_right);
                    }
                }
            }else {
                if (types.equals("单选题")||types.equals("多选题")){
                    if (replace.equals(""))
                        tv.setBackgroundResource(R.mipmap.card_noanswer);
                    else
                        tv.setBackgroundResource(R.mipmap.card_wjx);
                }else {
                    ArrayList<VExamModel.DataBean.UnitListBean> unitList = model.getUnitList();
                    for (int i=0;i < unitList.size();i ++){
                        VExamModel.DataBean.UnitListBean bean = unitList.get(i);
                        String selectId = bean.getSelectId();
                        if (!selectId.equals("")){
                            tv.setBackgroundResource(R.mipmap.card_wjx);
                            return;
                        }else
                            tv.setBackgroundResource(R.mipmap.card_noanswer);
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            return end;
        }

        public class DoViewHolder extends RecyclerView.ViewHolder {
            TextView option;

            public DoViewHolder(@NonNull View v) {
                super(v);
                option = (TextView) v.findViewById(R.id.tv_option_dialog_item);
            }
        }
    }

    public interface IRootClickListener {
        void rootClick(int pos);
    }

    /**
     * Outer list. It has one row per entry in type, and each row has a title for its code and a
     * six-column grid of that code's questions.
     */
    private class OptionRootAdapter extends RecyclerView.Adapter<OptionRootAdapter.OptionRootViewHolder> {

        private IRootClickListener listener;

        public void setListener(IRootClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public OptionRootViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionRootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionRootViewHolder holder, int position) {
            // The offset is the sum of the typeT entries before this row. With typeT 2, 1, 1 the
            // rows start at 0, 2 and 3. These match examModel indexes only when the questions
            // arrive grouped by section in the same order as type.
            int start = 0;
            switch (position){
                case 0:
                    start = 0;
                    break;
                case 1:
                    start = typeT.get(0);
                    break;
                case 2:
                    start = typeT.get(0)+typeT.get(1);
                    break;
                case 3:
                    start = typeT.get(0)+typeT.get(1)+typeT.get(2);
                    break;
            }
            // Builds a new layout manager and nested adapter on every bind. The cell count is
            // taken from the per-code total, and the nested tap index is forwarded unchanged to
            // the root listener.
            switch (type.get(position)){
                case 0:
                    holder.title.setText("题型:单选");
                    holder.option.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter=new DialogOptionAdapter(start,type0);
                    holder.option.setAdapter(dialogOptionAdapter);
                    dialogOptionAdapter.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int pos) {
                            if (listener!=null)listener.rootClick(pos);
                        }
                    });
                    break;
                case 1:
                    holder.title.setText("题型:多选");
                    holder.option.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter2=new DialogOptionAdapter(start,type1);
                    holder.option.setAdapter(dialogOptionAdapter2);
                    dialogOptionAdapter2.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int pos) {
                            if (listener!=null)listener.rootClick(pos);
                        }
                    });
                    break;
                case 2:
                    holder.title.setText("题型:共用选项");
                    holder.option.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter3=new DialogOptionAdapter(start,type2);
                    holder.option.setAdapter(dialogOptionAdapter3);
                    dialogOptionAdapter3.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int pos) {
                            if (listener!=null)listener.rootClick(pos);
                        }
                    });
                    break;
                case 3:
                    holder.title.setText("题型:共同题干");
                    holder.option.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),6));
                    DialogOptionAdapter dialogOptionAdapter4=new DialogOptionAdapter(start,type3);
                    holder.option.setAdapter(dialogOptionAdapter4);
                    dialogOptionAdapter4.setListener(new IDoListener() {
                        @Override
                        public void doptionClick(int pos) {
                            if (listener!=null)listener.rootClick(pos);
                        }
                    });
                    break;
                default:break;
            }
        }

        @Override
        public int getItemCount() {
            // type stays null until initView runs, so the list shows no rows before then.
            return type!=null ? type.size() : 0;
        }

        public class OptionRootViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            RecyclerView option;
            public OptionRootViewHolder(@NonNull View v) {
                super(v);
                title = (TextView) v.findViewById(R.id.tv_option_card_title);
                option = (RecyclerView) v.findViewById(R.id.rv_option_card_item);
            }
        }
    }


    /**
     * Callbacks to the host: handinClick for the hand-in button and optionClick with the tapped
     * question's index in the DATA list. The dialog dismisses itself after either one.
     */
    public interface IDialogOption {
        void handinClick();

        void optionClick(int pos);
    }


    /**
     * Shows right when the selection equals the correct answer as a string and wrong otherwise.
     * With isTrue false it changes nothing. replace must not be null.
     */
    private void setBgEva(boolean isTrue,String correct,String replace,TextView tv){
        if (isTrue){
            if (replace.equals(correct)){
                tv.setBackgroundResource(R.mipmap.card_right);
            }else {
                tv.setBackgroundResource(R.mipmap.card_wrong);
            }
        }
    }
}
