/*
 * Builds a video screen: a status-bar spacer above a RecyclerView laid out by vlayout's
 * VirtualLayoutManager, fed by one DelegateAdapter. Four sub-adapters are stacked in a fixed
 * order: a single header, a two-column grid of five items, a single banner, and a second
 * two-column grid of five items. No onBindViewHolder fills in data, so each row shows its layout
 * as inflated, and item counts are constants. The only behavior wired here is the header's
 * ll_teacher tap, which opens TeacherActivity through toThis(mContext).
 */
package com.bellanix.agentliveapp.project2;

import android.graphics.Color;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.project2.video.TeacherActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.bellanix.rllibrary.SwipeToLoadLayout;

public class VideoFragment_V2 extends BaseFragment {
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.swipe_target)
    RecyclerView rvContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void initContentView(View viewContent) {
        // The cast assumes rl_status_bar's parent is a LinearLayout; its height is set to the
        // status-bar height so the content starts below the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        rlStatusBar.setLayoutParams(layoutParams);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManager);
        // Each sub-adapter takes the next vertical section in the order it is added, so moving an
        // addAdapter call moves that section.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        VideoTopAdapter videoTopAdapter = new VideoTopAdapter();
        delegateAdapter.addAdapter(videoTopAdapter);
        VideoClassAdapter videoClassAdapter = new VideoClassAdapter();
        delegateAdapter.addAdapter(videoClassAdapter);
        VideoCenterBannerAdapter videoCenterBannerAdapter = new VideoCenterBannerAdapter();
        delegateAdapter.addAdapter(videoCenterBannerAdapter);
        VideoFreeAdapter videoFreeAdapter = new VideoFreeAdapter();
        delegateAdapter.addAdapter(videoFreeAdapter);

        rvContent.setAdapter(delegateAdapter);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_video_v2;
    }

    @OnClick(R.id.tv_select_type)
    public void onViewClicked() {
    }

    //视频顶部
    class VideoTopAdapter extends DelegateAdapter.Adapter<VideoTopAdapter.VideoTopViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // A single-item helper gives the header the full width as one row.
            SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
            return singleLayoutHelper;
        }

        @NonNull
        @Override
        public VideoTopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new VideoTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_video_top_v2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoTopViewHolder videoTopViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class VideoTopViewHolder extends RecyclerView.ViewHolder {
            public VideoTopViewHolder(@NonNull View itemView) {
                super(itemView);
                // The listener is attached once, when the holder is created, and uses the
                // fragment's mContext to start TeacherActivity.
                itemView.findViewById(R.id.ll_teacher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TeacherActivity.toThis(mContext);
                    }
                });
            }
        }
    }

    class VideoClassAdapter extends DelegateAdapter.Adapter<VideoClassAdapter.VideoClassViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Two columns with a white background behind the grid. With auto-expand off, five
            // items fill rows of 2, 2 and 1, and the last item keeps half width instead of
            // stretching across.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            gridLayoutHelper.setBgColor(Color.WHITE);
            gridLayoutHelper.setAutoExpand(false);
            return gridLayoutHelper;
        }

        @NonNull
        @Override
        public VideoClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new VideoClassViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_class_v2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoClassViewHolder videoClassViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            // Fixed count: the grid always shows five copies of item_video_class_v2.
            return 5;
        }

        class VideoClassViewHolder extends RecyclerView.ViewHolder {

            public VideoClassViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    //中间banner
    class VideoCenterBannerAdapter extends DelegateAdapter.Adapter<VideoCenterBannerAdapter.VideoCenterBannerViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // One banner row placed between the two grids.
            SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
            return singleLayoutHelper;
        }

        @NonNull
        @Override
        public VideoCenterBannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new VideoCenterBannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_video_center_banner_v2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoCenterBannerViewHolder videoCenterBannerViewHolder, int i) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class VideoCenterBannerViewHolder extends RecyclerView.ViewHolder {
            public VideoCenterBannerViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

    }

    class VideoFreeAdapter extends DelegateAdapter.Adapter<VideoFreeAdapter.VideoFreeViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Same grid settings as the class grid: two columns on white, with the fifth item
            // keeping half width in its row.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            gridLayoutHelper.setBgColor(Color.WHITE);
            gridLayoutHelper.setAutoExpand(false);
            return gridLayoutHelper;
        }

        @NonNull
        @Override
        public VideoFreeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new VideoFreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_free_v2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoFreeViewHolder videoFreeViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            // Fixed count of five copies of item_video_free_v2.
            return 5;
        }

        class VideoFreeViewHolder extends RecyclerView.ViewHolder {
            public VideoFreeViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

}
