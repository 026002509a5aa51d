/*
 * Builds a question-bank screen: a status-bar spacer above a RecyclerView laid out by vlayout's
 * VirtualLayoutManager, fed by a DelegateAdapter that stacks a one-item header above an expandable
 * list. The list is driven by the shared mDatas list, which mixes Outter objects and String
 * entries; the constructor fills it with three collapsed Outter objects holding three strings
 * each. Tapping an Outter row inserts its strings right after it in mDatas, or removes them, then
 * flips isExpand and redraws. Each row's view type and background are derived from what sits at,
 * and just after, its position in mDatas.
 */
package com.bellanix.agentliveapp.project2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.agentliveapp.view.ArcView;
import com.bellanix.rllibrary.SwipeToLoadLayout;

import java.util.ArrayList;

public class QuestionBankFragment_V2 extends BaseFragment {
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.swipe_target)
    RecyclerView rvContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Raw list holding both Outter and String items; getItemCount, getItemViewType and
     * onBindViewHolder all read it, so list indexes and adapter positions must stay in step.
     */
    ArrayList mDatas = new ArrayList();

    public QuestionBankFragment_V2() {
        // Seeds three Outter items whose strings are built from both indexes, e.g. i=1, j=2 gives
        // "1inner2"; only the Outter objects go into mDatas, so the list starts with 3 rows.
        for (int i = 0; i < 3; i++) {
            Outter outter = new Outter();
            for (int j = 0; j < 3; j++) {
                outter.mInners.add(i + "inner" + j);
            }
            mDatas.add(outter);
        }
    }

    @Override
    public void initContentView(View viewContent) {
        // The cast assumes rl_status_bar sits in a LinearLayout; any other parent throws
        // ClassCastException. Setting its height to the status-bar height pushes the content below
        // the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        rlStatusBar.setLayoutParams(layoutParams);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManager);
        // Sub-adapters are shown in the order they are added, so the header comes first and the
        // list follows it.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        QuestionBankTopAdapter questionBankTopAdapter = new QuestionBankTopAdapter();
        delegateAdapter.addAdapter(questionBankTopAdapter);
        QuestionbankRecommendCsAdapter questionbankRecommendCsAdapter = new QuestionbankRecommendCsAdapter();
        delegateAdapter.addAdapter(questionbankRecommendCsAdapter);
        rvContent.setAdapter(delegateAdapter);

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_question_bank_v2;
    }




    @OnClick(R.id.tv_select_type)
    public void onViewClicked() {

    }


    /**
     * Shows exactly one header row through a SingleLayoutHelper.
     */
    class QuestionBankTopAdapter extends DelegateAdapter.Adapter<QuestionBankTopAdapter.QuestionBankTopViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
            return singleLayoutHelper;
        }

        @NonNull
        @Override
        public QuestionBankTopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            QuestionBankTopViewHolder questionBankTopViewHolder = new QuestionBankTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_questionbank_top_v2, viewGroup, false));
            return questionBankTopViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionBankTopViewHolder questionBankTopViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class QuestionBankTopViewHolder extends RecyclerView.ViewHolder {
            public QuestionBankTopViewHolder(@NonNull View itemView) {
                super(itemView);
                ArcView arcView = itemView.findViewById(R.id.arcView);
                // Values are set once when the holder is created, because onBindViewHolder does
                // nothing; the numbers are fixed, not taken from mDatas.
                arcView.setValues(0, 100, 80, "做题总数");
            }
        }
    }

    /**
     * Renders mDatas as Outter rows (view type 1) and String rows (view type 2), with the strings
     * of an expanded Outter placed directly after it.
     */
    class QuestionbankRecommendCsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Margins go left, top, right, bottom: 9 on each side and none above or below.
            linearLayoutHelper.setMargin(9,0,9,0);
            return linearLayoutHelper;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {
            // A view type of 1 comes from an Outter in getItemViewType; any other value gets the
            // section layout.
            if (i == 1) {
                return new ChapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_chapter, viewGroup, false));
            } else {
                return new SectionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_section, viewGroup, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof ChapterViewHolder) {
                // The code uses position directly as an index into mDatas.
                final Outter outter = (Outter) mDatas.get(position);
                if (outter.isExpand) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.icon_home_chapter_expand);
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.icon_home_chapter_noexpand);
                }
                // The listener captures outter and this bind's position; notifyDataSetChanged
                // rebinds every row, so each listener is refreshed with its new position after a
                // change. Example: [O0,O1,O2] with a tap on O1 at position 1 inserts at 2, giving
                // [O0,O1,"1inner0","1inner1","1inner2",O2].
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (outter.isExpand) {
                            for (int i=0;i<outter.mInners.size();i++) {
                                // remove(Object) drops the first equal String; the chapter index
                                // prefix keeps strings from different Outter items distinct, so
                                // only this item's rows go.
                                mDatas.remove(outter.mInners.get(i));
                            }
                        } else {
                            mDatas.addAll(position+1,outter.mInners);
                        }
                        // The flag is flipped after the list changes, so the next tap does the
                        // opposite action.
                        outter.isExpand = !outter.isExpand;
                        notifyDataSetChanged();
                    }
                });
            } else {
                // A String row gets the bottom background when the next item is an Outter or when
                // it is the last row, and the center background otherwise. In the example above,
                // "1inner2" (followed by O2) is bottom and "1inner0" is center.
                if (position + 1 <mDatas.size()) {
                    final Object o = mDatas.get(position + 1);
                    if (o instanceof Outter) {
                        viewHolder.itemView.setBackgroundResource(R.drawable.icon_home_section_bottom);
                    } else {
                        viewHolder.itemView.setBackgroundResource(R.drawable.icon_home_section_center);
                    }
                } else {
                    viewHolder.itemView.setBackgroundResource(R.drawable.icon_home_section_bottom);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks an Outter; every other object, here the inserted strings, is type 2.
            Object o = mDatas.get(position);
            if (o instanceof Outter) {
                return 1;
            } else {
                return 2;
            }
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }


        class ChapterViewHolder extends RecyclerView.ViewHolder {

            public ChapterViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
    /**
     * One expandable entry: mInners holds the strings inserted below it, and isExpand starts
     * false, so it begins collapsed.
     */
    class Outter {
        public String name;
        public ArrayList<String> mInners;
        public boolean isExpand;

        public Outter() {
            // Created here so the fragment constructor can add to it straight away.
            this.mInners = new ArrayList<>();
        }
    }
}
