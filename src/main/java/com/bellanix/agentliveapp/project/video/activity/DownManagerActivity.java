/*
 * Builds a download screen with the same three-part VLayout list as the download manager: one
 * summary row, one year header and a content section. None of its adapters bind data, so every row
 * shows only what its inflated layout already contains. The content section always has exactly two
 * rows. The list is built once in initView and never refreshed.
 */
package com.bellanix.agentliveapp.project.video.activity;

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

public class DownManagerActivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);

        // The same VirtualLayoutManager is given to the DelegateAdapter so each child adapter's
        // LayoutHelper can place its items.
        VirtualLayoutManager layoutManage = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManage);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManage);
        delegateAdapter.addAdapter(new DownManagerTopAdapter());
        delegateAdapter.addAdapter(new DownManagerYearAdapter());
        // Adapters are added in display order: summary row, year header, then content rows.
        delegateAdapter.addAdapter(new DownManagerContentAdapter());
        rvContent.setAdapter(delegateAdapter);


    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_down_manager;
    }

    /**
     * The title back button closes the screen.
     */
    @OnClick(R.id.img_title_left)
    public void onViewClicked() {

        finish();
    }


    class DownManagerTopAdapter extends DelegateAdapter.Adapter<DownManagerTopAdapter.DownManagerViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public DownManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownManagerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_downmanager_top, parent, false));
        }

        /**
         * Empty bind: the summary row keeps whatever its layout defines, with no download count
         * filled in.
         */
        @Override
        public void onBindViewHolder(DownManagerViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class DownManagerViewHolder extends RecyclerView.ViewHolder {

            public DownManagerViewHolder(View itemView) {
                super(itemView);


            }
        }
    }

    class DownManagerYearAdapter extends DelegateAdapter.Adapter<DownManagerYearAdapter.DownManagerYearViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public DownManagerYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownManagerYearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_downmanager_year, parent, false));
        }

        /**
         * Nothing is bound, so the header shows no year, only its layout's own content.
         */
        @Override
        public void onBindViewHolder(DownManagerYearViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class DownManagerYearViewHolder extends RecyclerView.ViewHolder {

            public DownManagerYearViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


    class DownManagerContentAdapter extends DelegateAdapter.Adapter<DownManagerContentAdapter.DownManagerContentViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // LinearLayoutHelper stacks the content rows vertically, unlike the single-item
            // helpers used for the summary row and header.
            return new LinearLayoutHelper();
        }

        @Override
        public DownManagerContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownManagerContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_downmanage, parent, false));
        }

        @Override
        public void onBindViewHolder(DownManagerContentViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Fixed count: two content rows are always shown, each with its inflated layout left
            // unchanged.
            return 2;
        }

        class DownManagerContentViewHolder extends RecyclerView.ViewHolder {

            public DownManagerContentViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
