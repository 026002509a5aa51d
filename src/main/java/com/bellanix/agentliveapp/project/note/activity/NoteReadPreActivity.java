/*
 * Shows a note preview screen as one RecyclerView built with vlayout: a VirtualLayoutManager
 * places the rows, and a DelegateAdapter stacks two sub-adapters, a single header view followed by
 * ten recommended note rows. Each sub-adapter supplies its own LayoutHelper, which decides how its
 * rows are laid out. Each one inflates its layout with the activity's mContext. The left title
 * icon closes the screen.
 */
package com.bellanix.agentliveapp.project.note.activity;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

public class NoteReadPreActivity extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @Override
    protected void initView(){

        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);

        // The DelegateAdapter must be built with the same VirtualLayoutManager the RecyclerView
        // uses, because it hands each sub-adapter's layout helper to that manager.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        // The order of addAdapter calls is the order on screen: the header takes position 0 and
        // the recommended rows take positions 1 to 10, 11 rows in all.
        delegateAdapter.addAdapter(new NotePreTopAdapter());
        delegateAdapter.addAdapter(new RecommendNoteAdapter());
        rvContent.setAdapter(delegateAdapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_noteread_pre;
    }



    /**
     * Header section: SingleLayoutHelper lays out exactly one item, which matches the item count
     * of 1.
     */
    class NotePreTopAdapter extends DelegateAdapter.Adapter<NotePreTopAdapter.NotePreTopViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public NotePreTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NotePreTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_note_read_pre_top, parent, false));
        }

        @Override
        public void onBindViewHolder(NotePreTopViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class NotePreTopViewHolder extends RecyclerView.ViewHolder {
            public NotePreTopViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Recommended section: LinearLayoutHelper stacks its ten rows vertically, using the same
     * item_note row layout as the note tabs.
     */
    class RecommendNoteAdapter extends DelegateAdapter.Adapter<RecommendNoteAdapter.RecommendNoteViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecommendNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecommendNoteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_note, parent, false));
        }

        @Override
        public void onBindViewHolder(RecommendNoteViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 10;
        }

        class RecommendNoteViewHolder extends RecyclerView.ViewHolder {
            public RecommendNoteViewHolder(View itemView) {
                super(itemView);
            }
        }

    }

    /**
     * Only the left title icon has an action here; it closes the preview.
     */
    @OnClick({R.id.title_iv_left, R.id.title_img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
