/*
 * Shows a list of short videos laid out by PagerLayoutManager for the value stored under pro, with
 * zan, share, course and changePro actions, and reports watch time to the presenter. loadData
 * sends the cached user id, the pro value and the page number to VideoListPresenter, and
 * onVideoListSuccess either replaces the adapter's list (page 1) or appends to it. Playback starts
 * from the adapter's attach callback and is gated by isCallPlay, which a PlayerPauseBean event
 * toggles. Whenever a player is paused, detached, stopped or finishes, addFlow turns its position
 * into seconds and posts a flow record.
 */
package com.bellanix.zs.v2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.AddFlowBean;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.model.bean.PlayerPauseBean;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.PagerLayoutManager;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.UMShareUtils;
import com.bellanix.zs.v2.presenter.VideoListPresenter;
import com.bellanix.zs.v2.view.IVideoListView;
import com.bellanix.zs.widget.ProgressLayout;
import com.bellanix.zs.widget.good.GoodView;
import com.bellanix.zs.widget.nicevideoplayer.NiceVideoPlayer;
import com.bellanix.zs.widget.nicevideoplayer.NiceVideoPlayerManager;
import com.bellanix.zs.widget.nicevideoplayer.TxVideoPlayerController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NVideoFragment extends XFragment<VideoListPresenter> implements IVideoListView {

    @BindView(R.id.progresslayout)
    ProgressLayout progresslayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.video_list)
    RecyclerView videoList;
    @BindView(R.id.change_root_pro)
    ImageView pro;
    /**
     * A 1-based page number sent with each request; the value 1 also tells onVideoListSuccess and
     * setData to start over instead of appending.
     */
    private int page = 1;
    private VideoListAdapter mAdapter;
    private static final String TAG = "NVideoFragment";
    /**
     * Cached login id, where an empty string means not logged in; it is re-read from the user_id
     * preference in initView and onResume.
     */
    private String userId = "";
    private String courseTypeSubclassName = "";
    private PagerLayoutManager pagerLayoutManager;
    /**
     * Autoplay gate read by onViewAttachedToWindow and onRestartPlay; it stays false until a
     * PlayerPauseBean with isPause false arrives.
     */
    private boolean isCallPlay = false;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister call in onDestroy, so Pause receives events between these two
        // points.
        EventBus.getDefault().register(this);
        userId = SpUtils.getString(getContext(), "user_id", "");
        mAdapter = new VideoListAdapter(getActivity());
        videoList.setHasFixedSize(false);
        pagerLayoutManager=new PagerLayoutManager(getContext());
        pagerLayoutManager.setItemPrefetchEnabled(true);
        videoList.setLayoutManager(pagerLayoutManager);
        videoList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Any page after 1 appends through setData; the load-more indicator is closed
                // here, right after the request is issued, not in onVideoListSuccess.
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setData clear the list before the first page is added.
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        // Each callback checks the cached userId first and shows a not-logged-in toast instead of
        // acting when it is empty.
        mAdapter.setiShortVideoClickListener(new IShortVideoClickListener() {
            @Override
            public void zan(String id) {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                    return;
                }
                mPresenter.zanAction(userId, id);
            }

            @Override
            public void changePro() {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                    return;
                }
                Navigation.getInstance().startProfressionActivity(getActivity());
            }

            @Override
            public void courseDes(String classId) {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                    return;
                }
                Navigation.getInstance().startCoursesActivity(getActivity(), classId, 0, 0);
            }
        });
        // Same login gate and target screen as changePro; this button is shown when the first page
        // comes back empty.
        pro.setOnClickListener(view -> {
            if (TextUtils.isEmpty(userId)) {
                ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                return;
            }
            Navigation.getInstance().startProfressionActivity(getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG,"onResume: ");
        // Re-reads the user id and reloads page 1 on every resume, so a login made on another
        // screen is used by the next request.
        userId = SpUtils.getString(getContext(), "user_id", "");
        page = 1;
        loadData();
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    public void onVideoListSuccess(List<BKDModel.DataBean> data) {

        // A non-empty result hides the pro button and goes to setData, which replaces or appends
        // depending on page.
        if (data != null && data.size() > 0) {
            pro.setVisibility(View.GONE);
            progresslayout.showContent();
            mAdapter.setData(data);
        } else {
            // An empty first page clears the list, shows the pro button and puts an error message
            // in the progress layout.
            if (page == 1) {
                pro.setVisibility(View.VISIBLE);
                mAdapter.setData(new ArrayList<>());
                progresslayout.showError("当前专业暂无必考点");
            } else {
                pro.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onVideoListFailed() {

    }

    @Override
    public void onZanSuccess() {

    }

    @Override
    public void onZanFailed(String msg) {

    }

    private void loadData() {
        // The pro value is read again on every call, so a change stored elsewhere applies to the
        // next request.
        courseTypeSubclassName = SpUtils.getString(getContext(), "pro", "");
        mPresenter.getVideoList(userId, courseTypeSubclassName, page);
    }

    // position is in milliseconds; -1 means the video was watched to the end
    private void addFlow(BKDModel.DataBean dataBean, long position) {
        // A zero position sends nothing, and neither does a missing item; -1 and positive
        // positions go on.
        if (position == 0 || dataBean == null) {
            return;
        }
        AddFlowBean addFlowBean = new AddFlowBean();
        // The token is set only when a user id is stored; otherwise the record is sent without it.
        if (!SpUtils.getString(getContext(), "user_id", "").equals("")) {
            addFlowBean.setToken(SpUtils.getString(getContext(), "user_id", ""));
        }
        addFlowBean.setAssetId(dataBean.getHwassetId());
        addFlowBean.setCompanyId("xiaohei");
        addFlowBean.setHwSize(dataBean.getHwSize());
        addFlowBean.setWatchTimeAll(dataBean.getHwDuration());
        // Completion reports the full duration for both watch-time fields.
        if (position == -1) {
            addFlowBean.setWatchTime(dataBean.getHwDuration());
            addFlowBean.setRealityWatchTime(dataBean.getHwDuration());
        } else {
            // Integer division truncates, so a position of 65400 ms is sent as the string "65".
            long s = position / 1000;
            addFlowBean.setWatchTime(s + "");
            addFlowBean.setRealityWatchTime(s + "");
        }
        mPresenter.addFlow(addFlowBean);
    }

    /**
     * Called each time playback starts from onViewAttachedToWindow or onRestartPlay.
     */
    private void addBrowserNumber(String id) {
        mPresenter.updateBrowseNumber(userId, id);
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG,"onPause: 多久啊就是点击阿斯加德安居客SD卡就是开大家啊");
        // Records watch time for each active attached holder and releases them, then releases the
        // manager's current player as well.
        mAdapter.pause();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every attached player is released and given a final flow record before the EventBus
        // registration from initView is removed.
        mAdapter.stopAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread. isPause true pauses
     * playback; false turns autoplay on through isCallPlay and reloads page 1.
     */
    @Subscribe
    public void Pause(PlayerPauseBean playerPauseBean) {
        isCallPlay = !playerPauseBean.isPause();
        if (playerPauseBean.isPause()) {
            mAdapter.pause();
        } else {
            page = 1;
            loadData();
        }
    }

    /**
     * Holds the item list and the holders now attached to the window; pause and stopAll act only
     * on that attached list.
     */
    public class VideoListAdapter extends BaseAdapter<VideoListAdapter.MainViewHolder> {
        private Activity activity;
        /**
         * Holders are added in onViewAttachedToWindow and removed in onViewDetachedFromWindow.
         */
        private List<MainViewHolder> mViewHolderList;
        private IShortVideoClickListener iShortVideoClickListener;
        private GoodView goodView;
        private List<BKDModel.DataBean> data;


        /**
         * Only holders whose player is playing, preparing or prepared get a flow record, and each
         * one found triggers a release of the manager's player.
         */
        public void pause() {
            if (mViewHolderList == null) {
                return;
            }
            for (MainViewHolder holder : mViewHolderList) {
                if (holder.player != null && (holder.player.isPlaying() || holder.player.isPreparing() || holder.player.isPrepared())) {
                    Log.e(TAG,"pause: ");
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        }


        /**
         * Unlike pause, this acts on every attached holder that has a player, whatever its state,
         * then releases the player and nulls the holder's reference.
         */
        void stopAll() {
            if (mViewHolderList == null) {
                return;
            }
            for (MainViewHolder holder : mViewHolderList) {
                if (holder.player != null) {
                    Log.e(TAG,"stopAll: ");
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                    holder.player.releasePlayer();
                    holder.player = null;
                }
            }
        }

        public VideoListAdapter(Activity activity) {
            this.activity = activity;
            mViewHolderList = new ArrayList<>();
            goodView = new GoodView(activity);
            data = new ArrayList<>();
        }


        public void setiShortVideoClickListener(IShortVideoClickListener iShortVideoClickListener) {
            this.iShortVideoClickListener = iShortVideoClickListener;
        }

        /**
         * Reads the fragment's page field: page 1 replaces the list and any later page appends, so
         * 10 items followed by a page-2 result of 10 more gives 20. An empty list on page 1
         * empties the adapter.
         */
        public void setData(List<BKDModel.DataBean> data) {
            if (page == 1) {
                this.data.clear();
            }
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new MainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MainViewHolder holder, int position) {
            // The item's URL, bean and id are stored on the holder because the attach and detach
            // callbacks get no position to look them up.
            BKDModel.DataBean data = this.data.get(position);
            holder.pathId = data.getHwUrl();
            holder.dataBean = data;
            holder.id = data.getId();
            holder.title.setText(data.getTitle());
            holder.des.setText(data.getDescribes());
            holder.likeCount.setText(data.getLikeNumber() + "");
            holder.circle.setOnClickListener(view -> {
                // Sharing checks the stored user_id preference directly, not the cached userId;
                // the shared link carries the item id.
                if (SpUtils.getString(activity, "user_id", "").equals("")) {
                    ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                    return;
                }
                UMShareUtils.getInstance().share(getActivity(), "http://share.example/share/index.html?companyId=xiaohei&id=" + data.getId(), data.getTitle(), data.getFirstImage());
            });
            // islike 0 shows the nozan icon; any other value shows zan.
            if (data.getIslike() == 0) {
                holder.zan.setImageResource(R.mipmap.nozan);
            } else {
                holder.zan.setImageResource(R.mipmap.zan);
            }
            holder.zan.setOnClickListener(view -> {
                if (userId.equals("")) {
                    ToastUtil.getInstance()._short(getContext(), "尚未登录，请登录后重试");
                    return;
                }
                // Toggles the zan state locally before notifying the listener: with islike 0 and 5
                // likes, a click shows zan, sets the count to 6 and islike to 1; a second click
                // returns to 5 and 0.
                if (data.getIslike() == 0) {
                    holder.zan.setImageResource(R.mipmap.zan);
                    goodView.setImage(getResources().getDrawable(R.mipmap.zan));
                    data.setLikeNumber(data.getLikeNumber() + 1);
                    holder.likeCount.setText(data.getLikeNumber() + "");
                    data.setIslike(1);
                    goodView.show(holder.zan);
                } else {
                    data.setIslike(0);
                    holder.zan.setImageResource(R.mipmap.nozan);
                    goodView.setImage(getResources().getDrawable(R.mipmap.nozan));
                    data.setLikeNumber(data.getLikeNumber() - 1);
                    holder.likeCount.setText(data.getLikeNumber() + "");
                    goodView.show(holder.zan);
                }
                // The fragment's zan callback repeats the login check and then sends zanAction to
                // the presenter.
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.zan(data.getId());
                }
            });
            // The course text is shown only when the item has a buy class id; a GONE view receives
            // no clicks, so the listener set below fires only for those items.
            if (!TextUtils.isEmpty(data.getBuyClassId())) {
                holder.course.setText(data.getClassName());
                holder.course.setVisibility(View.VISIBLE);
            } else {
                holder.course.setVisibility(View.GONE);
            }
            holder.course.setOnClickListener(view -> {
                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.courseDes(data.getBuyClassId());
                }
            });
            holder.icon.setOnClickListener(view -> {

                if (iShortVideoClickListener != null) {
                    iShortVideoClickListener.changePro();
                }
            });


        }

        @Override
        public void onViewAttachedToWindow(MainViewHolder holder) {
            // Adds the holder to the attached list, wires completion and restart callbacks, and
            // autoplays when isCallPlay is set and the item has a URL.
            mViewHolderList.add(holder);
            Log.e(TAG,"onSuccess: 1" + holder.pathId);
            holder.player.setListener(new NiceVideoPlayer.INListener() {
                @Override
                public void onCompleteListener() {
                    Log.e(TAG,"onCompleteListener: ");
                    if (holder.dataBean != null) {
                        // -1 makes addFlow report the full duration instead of a position.
                        addFlow(holder.dataBean, -1);
                    }
                }

                @Override
                public void onRestartPlay() {
                    Log.e(TAG,"onRestartPlay: ");
                    // Uses the same gate and start sequence as the first attach, so each restart
                    // counts another view.
                    if (isCallPlay && !TextUtils.isEmpty(holder.pathId)) {
                        holder.player.setUp(holder.pathId, null);
                        holder.player.continueFromLastPosition(false);
                        holder.player.start();
                        addBrowserNumber(holder.id);
                    }
                }
            });

            if (isCallPlay && !TextUtils.isEmpty(holder.pathId)) {
                // Sets up the item URL with a null second argument, turns resuming from a saved
                // position off, starts playback and counts a view.
                holder.player.setUp(holder.pathId, null);
                holder.player.continueFromLastPosition(false);
                holder.player.start();
                addBrowserNumber(holder.id);
            }

        }

        @Override
        public void onViewDetachedFromWindow(MainViewHolder holder) {
            if (holder.player != null) {
                if (holder.dataBean != null) {
                    // Records watch time from the controller's position before the player is
                    // paused and released; the holder is then dropped from the attached list.
                    addFlow(holder.dataBean, holder.txVideoPlayerController.position);
                }
                holder.player.pause();
                holder.player.releasePlayer();
            }
            mViewHolderList.remove(holder);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Caches the row's views and the bound item's URL, bean and id; pathId and id stay empty
         * until onBindViewHolder runs.
         */
        public class MainViewHolder extends RecyclerView.ViewHolder {
            TextView title, name;
            ImageView icon, circle, wx;
            TextView des;
            TextView likeCount;
            NiceVideoPlayer player;
            ImageView zan;
            BKDModel.DataBean dataBean;
            TxVideoPlayerController txVideoPlayerController;
            ConstraintLayout root;
            String pathId = "";
            String id = "";
            TextView course;

            public MainViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.tv_video_title);
                name = view.findViewById(R.id.tv_shortvideo_people_name);
                icon = view.findViewById(R.id.iv_video_icon);
                des = view.findViewById(R.id.tv_video_des);
                likeCount = view.findViewById(R.id.tv_shortvideo_like);
                circle = view.findViewById(R.id.iv_share_circle);
                wx = view.findViewById(R.id.iv_share_wx);
                player = view.findViewById(R.id.playerSurfaceView);
                zan = (ImageView) itemView.findViewById(R.id.iv_short_zan);
                // Each holder owns its own controller, and addFlow reads that controller's
                // position field as the watch position.
                txVideoPlayerController = new TxVideoPlayerController(view.getContext());
                player.setController(txVideoPlayerController);
                root = view.findViewById(R.id.cl_short_root);
                course = view.findViewById(R.id.tv_video_course);
            }
        }
    }

    /**
     * Callbacks from row clicks to the fragment, which applies the login check before calling the
     * presenter or opening another screen.
     */
    public interface IShortVideoClickListener {
        void zan(String id);

        void changePro();

        void courseDes(String id);
    }
}
