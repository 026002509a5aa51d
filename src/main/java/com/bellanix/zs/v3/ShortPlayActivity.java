/*
 * Shows a page-by-page, full-screen feed of liked short videos and opens it at the video the
 * caller passed in. Pages come from the likeList call, keyed by the stored user id and the page
 * counter. showView appends each page and keeps requesting more until that video is present, then
 * scrolls to it once. The inner adapter starts a player whenever an item attaches to the window;
 * on detach, or when the activity pauses, it releases the player and reports watched seconds
 * through addFlow. Like, profile and course taps pass from the adapter to the activity's listener,
 * which requires a stored user id before calling the presenter or navigating.
 */
package com.bellanix.zs.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.AddFlowBean;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.PagerLayoutManager;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.v2.presenter.VideoListPresenter;
import com.bellanix.zs.v2.view.IVideoListView;
import com.bellanix.zs.widget.nicevideoplayer.NiceVideoPlayer;
import com.bellanix.zs.widget.nicevideoplayer.NiceVideoPlayerManager;
import com.bellanix.zs.widget.nicevideoplayer.TxVideoPlayerController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShortPlayActivity extends XActivity<VideoListPresenter> implements IVideoListView {

    @BindView(R.id.iv_like_back)
    ImageView back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.video_list)
    RecyclerView videoList;

    private VideoListAdapter mAdapter;
    /**
     * Next page to request from likeList. Refresh resets it to 1, and the adapter's setData also
     * reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Stored user id, read once in initView. An empty value means not logged in and blocks likes,
     * profile and course navigation.
     */
    private String userId = "";
    private String courseTypeSubclassName = "";
    private int currentPage = 1;
    private PagerLayoutManager pagerLayoutManager;
    /**
     * Video passed in by the caller; showView searches the loaded pages for its id.
     */
    private BKDModel.DataBean dataBean;
    /**
     * Becomes true after the first scroll to the passed-in video, so later page loads neither
     * search nor scroll again.
     */
    private boolean scrollFinish = false;

    /**
     * initView reads DATA back with getSerializableExtra and reads POSITION as an int that
     * defaults to 1.
     */
    public static Intent createIntent(Context context, BKDModel.DataBean dataBean, int id) {
        Intent intent = new Intent(context, ShortPlayActivity.class);
        intent.putExtra("DATA", dataBean);
        intent.putExtra("POSITION", id);
        return intent;
    }

    @Override
    protected void initView() {
        back.setOnClickListener(v -> {
            finish();
        });
        // Read before any click can happen so the login checks below see it. Nothing else assigns
        // it, so a later login is not picked up while this activity lives.
        userId = SpUtils.getString(ShortPlayActivity.this, "user_id", "");
        dataBean = (BKDModel.DataBean) getIntent().getSerializableExtra("DATA");
        int position = getIntent().getIntExtra("POSITION", 1);
        // Integer division maps the position to a page of 12: position 30 gives 30 / 12 + 1 = 3,
        // and position 0 gives 1.
        currentPage = position / 12 + 1;
        mAdapter = new VideoListAdapter(this);
        videoList.setHasFixedSize(false);
        pagerLayoutManager = new PagerLayoutManager(this);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        videoList.setLayoutManager(pagerLayoutManager);
        videoList.setAdapter(mAdapter);
        // Requests page 1 at once; the result arrives asynchronously through showView.
        loadData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loading so that setData appends instead of clearing.
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes setData clear the list before adding the fresh results.
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });

        // Each callback checks the cached userId before acting. For likes, the adapter has already
        // toggled the icon and count locally by the time zan is called.
        mAdapter.setiShortVideoClickListener(new IShortVideoClickListener() {
            @Override
            public void zan(String id) {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(ShortPlayActivity.this, "尚未登录，请登录后重试");
                    return;
                }
                mvpPresenter.zanAction(userId, id);

            }

            @Override
            public void changePro() {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(ShortPlayActivity.this, "尚未登录，请登录后重试");
                    return;
                }
                Navigation.getInstance().startProfressionActivity(ShortPlayActivity.this);
            }

            @Override
            public void courseDes(String buyClassId) {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(ShortPlayActivity.this, "尚未登录，请登录后重试");
                    return;
                }
                Navigation.getInstance().startDrmCoursesActivity(ShortPlayActivity.this, buyClassId, 0, null, null);
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_short_play;
    }

    /**
     * Left empty because this screen loads its list through loadData rather than this presenter
     * callback.
     */
    @Override
    public void onVideoListSuccess(List<BKDModel.DataBean> data) {
    }

    private void loadData() {
        // Reads user_id fresh from preferences instead of the cached field. onFailure does
        // nothing, so a failed page leaves the list unchanged and ends the page chain that
        // showView may have started.
        addSubscription(apiStores().likeList(SpUtils.getString(ShortPlayActivity.this, "user_id", ""), page), new ApiCallback<BKDModel>() {
            @Override
            public void onSuccess(BKDModel model) {
                showView(model.getData());
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onZanSuccess() {
    }

    @Override
    public void onVideoListFailed() {
    }

    @Override
    public void onZanFailed(String msg) {
    }

    /**
     * A null or empty page is treated as the end of the feed.
     */
    private void showView(List<BKDModel.DataBean> data) {
        if (data != null && data.size() > 0) {
            mAdapter.setData(data);
            // Keep loading further pages until the video passed in is found, then scroll to it once
            if (!scrollFinish) {
                boolean isTop = false;
                // Scans the whole accumulated list, not just the new page. On a match at index i
                // the list scrolls there; otherwise isTop stays true and the next page is
                // requested, repeating until a match or an empty page. Example: if the video sits
                // at index 25 and pages hold 12 items, pages 1 and 2 miss, page 3 makes 36 items,
                // and the list scrolls to 25.
                for (int i = 0; i < mAdapter.data.size(); i++) {
                    if (mAdapter.data.get(i).getId().equals(dataBean.getId())) {
                        videoList.scrollToPosition(i);
                        scrollFinish = true;
                        isTop = false;
                        break;
                    } else {
                        isTop = true;
                    }
                }
                if (isTop) {
                    page++;
                    loadData();
                }
            }
        } else {
            // Turns off further load-more once the server returns no items.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Sends one watch record, where time is the player position in milliseconds. A time of zero or
     * a null bean sends nothing.
     */
    private void addFlow(BKDModel.DataBean dataBean, long time) {
        if (time == 0 || dataBean == null) {
            return;
        }
        AddFlowBean addFlowBean = new AddFlowBean();
        // The token is set only for a logged-in user; otherwise it keeps whatever AddFlowBean
        // holds by default.
        if (!SpUtils.getString(ShortPlayActivity.this, "user_id", "").equals("")) {
            addFlowBean.setToken(SpUtils.getString(ShortPlayActivity.this, "user_id", ""));
        }
        addFlowBean.setAssetId(dataBean.getHwassetId());
        addFlowBean.setCompanyId("xiaohei");
        addFlowBean.setHwSize(dataBean.getHwSize());
        addFlowBean.setWatchTimeAll(dataBean.getHwDuration());
        // Converts milliseconds to whole seconds by truncation, so 65432 becomes 65, and the
        // completion callback's -1 becomes 0. Both watch-time fields get the same value.
        time = time / 1000;
        addFlowBean.setWatchTime(time + "");
        addFlowBean.setRealityWatchTime(time + "");
        mvpPresenter.addFlow(addFlowBean);
    }

    private void addBrowserNumber(String id) {
        mvpPresenter.updateBrowseNumber(userId, id);
    }

    /**
     * Binds each liked video to a full-page item and drives one player per holder. mViewHolderList
     * holds the holders currently attached to the window, which pause and stopAll walk.
     */
    public class VideoListAdapter extends BaseAdapter<VideoListAdapter.MainViewHolder> {
        private Map<String, String> map = new HashMap<>();
        private List<MainViewHolder> mViewHolderList = new ArrayList<>();
        private List<BKDModel.DataBean> data = new ArrayList<>();
        private IShortVideoClickListener iShortVideoClickListener;

        /**
         * For each attached holder that is playing, reports its watch time and releases through
         * the shared player manager. It leaves holder.player set.
         */
        public void pause() {
            if (mViewHolderList == null) {
                return;
            }
            for (MainViewHolder holder : mViewHolderList) {
                if (holder.player != null && holder.player.isPlaying()) {
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        }

        /**
         * Reports watch time, releases each holder's player and nulls it, so
         * onViewAttachedToWindow looks the view up again on the next attach.
         */
        void stopAll() {
            if (mViewHolderList == null) {
                return;
            }
            for (MainViewHolder holder : mViewHolderList) {
                if (holder.player != null) {
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                    holder.player.releasePlayer();
                    holder.player = null;
                }
            }
        }

        public void setiShortVideoClickListener(IShortVideoClickListener iShortVideoClickListener) {
            this.iShortVideoClickListener = iShortVideoClickListener;
        }

        public VideoListAdapter(Activity activity) {

        }

        /**
         * Depends on the activity's page field: page 1 replaces the list, any other page appends,
         * and then the whole list is redrawn.
         */
        public void setData(List<BKDModel.DataBean> dataList) {
            if (page == 1) {
                data.clear();
            }
            data.addAll(dataList);
            notifyDataSetChanged();
        }

        @Override
        public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MainViewHolder holder, int position) {
            // Listeners are reassigned on every bind, so a recycled holder's taps act on the video
            // it currently shows.
            BKDModel.DataBean dataBean = data.get(position);
            holder.pathId = dataBean.getHwUrl();
            holder.dataBean = dataBean;
            holder.id = dataBean.getId();
            holder.title.setText(dataBean.getTitle());
            holder.des.setText(dataBean.getDescribes());
            holder.likeCount.setText(dataBean.getLikeNumber() + "");

            holder.circle.setOnClickListener(v -> {

                // Checks stored preferences at tap time, unlike the like button, which uses the
                // activity's cached userId.
                if (SpUtils.getString(getActivity(), "user_id", "").equals("")) {
                    ToastUtil.getInstance()._short(getActivity(), "尚未登录，请登录后重试");
                    return;
                }
                UMShareUtils.getInstance().share(getActivity(), "http://share.example/lianmengshare/index.html?companyId=xiaohei&id=" + dataBean.getId(), dataBean.getTitle(), dataBean.getFirstImage());
            });
            // An islike of 0 means not liked; any other value shows the liked icon.
            if (dataBean.getIslike() == 0) {
                holder.zan.setImageResource(R.mipmap.nozan);
            } else {
                holder.zan.setImageResource(R.mipmap.zan);
            }

            holder.zan.setOnClickListener(v -> {
                if (getActivity().userId.equals("")) {
                    ToastUtil.getInstance()._short(getActivity(), "尚未登录，请登录后重试");
                    return;
                }
                // Toggles the state locally before the server call. With 7 likes and islike 0, a
                // tap shows 8 and sets islike to 1; a second tap restores 7 and 0.
                if (dataBean.getIslike() == 0) {
                    holder.zan.setImageResource(R.mipmap.zan);
                    dataBean.setLikeNumber(dataBean.getLikeNumber() + 1);
                    holder.likeCount.setText(dataBean.getLikeNumber() + "");
                    dataBean.setIslike(1);
                } else {
                    dataBean.setIslike(0);
                    holder.zan.setImageResource(R.mipmap.nozan);
                    dataBean.setLikeNumber(dataBean.getLikeNumber() - 1);
                    holder.likeCount.setText(dataBean.getLikeNumber() + "");
                }
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.zan(dataBean.getId());
                }
            });

            // The course label shows only when the video has a buyClassId.
            if (!TextUtils.isEmpty(dataBean.getBuyClassId())) {
                holder.course.setText(dataBean.getClassName());
                holder.course.setVisibility(View.VISIBLE);
            } else {
                holder.course.setVisibility(View.GONE);
            }

            holder.course.setOnClickListener(v -> {
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.courseDes(dataBean.getBuyClassId());
                }
            });

            holder.icon.setOnClickListener(v -> {
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.changePro();
                }
            });

            if (!TextUtils.isEmpty(dataBean.getBuyClassId())) {
                holder.course.setText(dataBean.getClassName());
                holder.course.setVisibility(View.VISIBLE);
            } else {
                holder.course.setVisibility(View.GONE);
            }

            holder.course.setOnClickListener(v -> {
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.courseDes(dataBean.getBuyClassId());
                }
            });
        }

        @Override
        public void onViewAttachedToWindow(MainViewHolder holder) {
            // Playback starts on attach, so under the paging layout manager the video that comes
            // into view starts playing and is counted as a browse.
            mViewHolderList.add(holder);
            if (holder.player == null) {
                // Finds the player view again after stopAll has nulled the field.
                holder.player = (NiceVideoPlayer) holder.itemView.findViewById(R.id.playerSurfaceView);
            }
            holder.player.setListener(new NiceVideoPlayer.INListener() {
                @Override
                public void onCompleteListener() {
                    if (holder.dataBean != null) {
                        // Passes -1 so that the zero check in addFlow lets the record through.
                        addFlow(holder.dataBean, -1);
                    }
                }

                @Override
                public void onRestartPlay() {
                    // Restarts the same URL from the beginning rather than from the last position,
                    // and counts another browse.
                    if (!TextUtils.isEmpty(holder.pathId)) {
                        holder.player.setUp(holder.pathId, null);
                        holder.player.continueFromLastPosition(false);
                        holder.player.start();
                        addBrowserNumber(holder.id);
                    }
                }
            });
            if (!TextUtils.isEmpty(holder.pathId)) {
                holder.player.setUp(holder.pathId, null);
                holder.player.continueFromLastPosition(false);
                holder.player.start();
                addBrowserNumber(holder.id);
            }
        }

        @Override
        public void onViewDetachedFromWindow(MainViewHolder holder) {
            // Reports the watched time from the controller before pausing and releasing the
            // player.
            if (holder.player != null) {
                if (holder.dataBean != null) {
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                }
                holder.player.pause();
                holder.player.releasePlayer();
            }
            // Removed so that pause and stopAll no longer touch an off-screen holder.
            mViewHolderList.remove(holder);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        private ShortPlayActivity getActivity() {
            return ShortPlayActivity.this;
        }

        /**
         * Views are looked up once per holder. The controller created here is attached to the
         * player, and its position field supplies the watch time passed to addFlow.
         */
        public class MainViewHolder extends RecyclerView.ViewHolder {

            NiceVideoPlayer player;
            TxVideoPlayerController txVideoPlayerController;
            TextView title;
            TextView des;
            TextView likeCount;
            TextView name;
            ImageView icon;
            ImageView zan;
            String pathId = "";
            ImageView circle;
            ImageView wx;
            ConstraintLayout root;
            BKDModel.DataBean dataBean;
            String id = "";
            TextView course;

            public MainViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_video_title);
                name = (TextView) itemView.findViewById(R.id.tv_shortvideo_people_name);
                icon = (ImageView) itemView.findViewById(R.id.iv_video_icon);
                des = (TextView) itemView.findViewById(R.id.tv_video_des);
                likeCount = (TextView) itemView.findViewById(R.id.tv_shortvideo_like);
                circle = (ImageView) itemView.findViewById(R.id.iv_share_circle);
                wx = (ImageView) itemView.findViewById(R.id.iv_share_wx);
                player = (NiceVideoPlayer) itemView.findViewById(R.id.playerSurfaceView);
                zan = (ImageView) itemView.findViewById(R.id.iv_short_zan);
                txVideoPlayerController = new TxVideoPlayerController(itemView.getContext());
                player.setController(txVideoPlayerController);
                root = (ConstraintLayout) itemView.findViewById(R.id.cl_short_root);
                course = (TextView) itemView.findViewById(R.id.tv_video_course);
            }
        }
    }

    public interface IShortVideoClickListener {
        void zan(String id);

        void changePro();

        void courseDes(String buyClassId);
    }

    /**
     * Stops every attached player and reports its watch time, then also releases the shared player
     * manager.
     */
    @Override
    public void onPause() {
        super.onPause();
        mAdapter.stopAll();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
