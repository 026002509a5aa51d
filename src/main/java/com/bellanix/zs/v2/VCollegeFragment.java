/*
 * Lists courses in a pull-to-refresh, load-more list with an image carousel as its header.
 * initView adds the carousel header, wires load-more and refresh to loadData, and requests the
 * carousel images once. onResume reloads from page 1 every time the fragment is shown. loadData
 * asks the presenter for the current page, and onCollegeSuccess replaces or appends rows depending
 * on the shared page field before copying them into the adapter.
 */
package com.bellanix.zs.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BannerModel;
import com.bellanix.zs.model.HCollegeModel;
import com.bellanix.zs.ui.presenter.CollagePresenter;
import com.bellanix.zs.ui.view.ICollegeView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCollegeFragment extends XFragment<CollagePresenter> implements ICollegeView {
    @BindView(R.id.home_content)
    SwipeMenuRecyclerView recommend;
    @BindView(R.id.rl_home)
    SwipeRefreshLayout refreshLayout;
    /**
     * 1-based page number read by both loadData and onCollegeSuccess. Refresh and onResume reset
     * it to 1, and each load-more adds one.
     */
    private int page = 1;
    /**
     * Reused for every request; loadData clears it first, so only "page" and "isphone" are sent.
     */
    private Map<String, String> map = new HashMap<>();

    private Banner vbanner;//课程轮播
    /**
     * Carousel image URLs. Their count gates startAutoPlay and stopAutoPlay, so the banner is only
     * driven once images have arrived.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Every row loaded so far across pages; the adapter keeps its own copy.
     */
    private List<HCollegeModel.DataBean> mData = new ArrayList<>();
    private MyHHomeAdapter myHHomeAdapter;

    @Override
    public void initView() {
        super.initView();

        // Inflated without a parent because the list attaches it as a header view.
        View bannerView = LayoutInflater.from(getContext()).inflate(R.layout.banner1, null);
        vbanner = bannerView.findViewById(R.id.college_banner);
        //设置RecyclerView的头部
        recommend.addHeaderView(bannerView);
        //使用默认加载更多
        recommend.useDefaultLoadMore();
        // After page 1 is shown, reaching the end requests page 2. The finish call below marks the
        // list as not empty with more to come before the reply arrives; onCollegeSuccess reports
        // again once rows come in.
        recommend.setLoadMoreListener(() -> {
            page++;
            loadData();
            recommend.loadMoreFinish(false, true);
        });

        recommend.setLayoutManager(new LinearLayoutManager(getContext()));
        myHHomeAdapter = new MyHHomeAdapter();
        recommend.setAdapter(myHHomeAdapter);
        //获取Banner数据
        addSubscription(apiStores().getBanner(1, "xiaohei"), new ApiCallback<BannerModel>() {
            @Override
            public void onSuccess(final BannerModel model) {
                //初始化轮播图的数据
                if (model.getStatus().equals("0")) {
                    imgs.clear();
                    List<BannerModel.DataBean> data = model.getData();
                    for (int i = 0; i < data.size(); i++) {
                        imgs.add(data.get(i).getImageurl());
                    }
                    if (null != imgs && vbanner != null)
                        vbanner.setImages(imgs).setImageLoader(new GlideImageLoader())
                                .setDelayTime(5000).start();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes onCollegeSuccess replace rows instead of appending. The
                // spinner is stopped at once, without waiting for the reply.
                page = 1;
                loadData();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void attachView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // vbanner exists from initView, and a non-empty imgs means images were already set, so
        // auto-play can resume.
        if (imgs.size() > 0) {
            vbanner.startAutoPlay();//开始自动轮播
        }
        // Every resume reloads page 1, which drops any pages loaded beyond the first.
        page = 1;
        loadData();
    }

    private void loadData() {
        map.clear();
        // The page is sent as a string, with "isphone" fixed at "0".
        map.put("page", page + "");
        map.put("isphone", "0");
        mPresenter.getCollege(map);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imgs.size() > 0) {
            vbanner.stopAutoPlay();//暂停自动轮播
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.college_v_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected CollagePresenter createPresenter() {
        return new CollagePresenter(this);
    }

    @Override
    public void onCollegeSuccess(List<HCollegeModel.DataBean> list) {
        // Example: page 1 with 10 rows leaves mData at 10; page 2 with 10 rows makes 20; page 3
        // with 0 rows leaves 20 and marks the list as having no more pages.
        if (page == 1) {
            mData.clear();
            mData.addAll(list);
            recommend.loadMoreFinish(false, true);
        } else {
            mData.addAll(list);
            if (list.size() == 0) {
                recommend.loadMoreFinish(true, false);
            } else {
                recommend.loadMoreFinish(false, true);
            }
        }

        // The adapter copies mData into its own list and redraws every row.
        myHHomeAdapter.setData(mData);
    }

    @Override
    public void onCollegeFailed() {

    }


    //图片轮播
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each carousel image is center-cropped and given 10-pixel rounded corners by Glide,
            // on top of FIT_XY scaling.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                    .into(imageView);
        }
    }

    /**
     * Holds its own list, which setData replaces as a whole.
     */
    private class MyHHomeAdapter extends BaseAdapter<MyHHomeAdapter.CourseClassViewHolder> {

        private List<HCollegeModel.DataBean> dataBeans = new ArrayList<>();

        @NonNull
        @Override
        public CourseClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_item1, parent, false);
            return new CourseClassViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseClassViewHolder holder, int position) {
            // With no rows, nothing is bound.
            if (dataBeans.size() == 0) {
                return;
            }
            HCollegeModel.DataBean bean = dataBeans.get(position);
            holder.name.setText(bean.getClassName());
            // The same availability text is shown for every row.
            holder.buy.setText("可购 | 无限购");
            // Rows whose getIsyingteng is "1" hide the price block and show the detail text and
            // course type name. All other rows show the discounted price, the original price and
            // the lecturer. The same test picks the click target below.
            if (!TextUtils.isEmpty(bean.getIsyingteng()) && bean.getIsyingteng().equals("1")) {
                holder.llNoyt.setVisibility(View.GONE);
                holder.tvYt.setVisibility(View.VISIBLE);
                holder.tvYt.setText(bean.getDetail());
                holder.teacher.setText(bean.getCourseTypeName());
            } else {
                holder.llNoyt.setVisibility(View.VISIBLE);
                holder.tvYt.setVisibility(View.GONE);
                holder.price.setText(bean.getClassDiscountPrice() + "");
                holder.disprice.setText(bean.getClassPrice() + "");
                holder.teacher.setText(bean.getCourseLecturer());
            }

            setImage(holder.itemView.getContext(), bean.getImgUrl(), holder.cover, R.mipmap.holder_cover);
            // For rows without Isyingteng "1", startCoursesActivity opens when getIsopen or
            // getIssales is 1, and startDrmCoursesActivity opens otherwise. Isyingteng rows open
            // startYtActivity only when a non-empty "user_id" is stored; otherwise a toast asks
            // the user to log in.
            holder.itemView.setOnClickListener(v -> {
                if (TextUtils.isEmpty(bean.getIsyingteng()) || !bean.getIsyingteng().equals("1")) {
                    if (bean.getIsopen() == 1 || bean.getIssales() == 1) {
                        Navigation.getInstance().startCoursesActivity(holder.itemView.getContext(), bean.getId(), bean.getIssalegroup(), 0);
                    } else {
                        Navigation.getInstance().startDrmCoursesActivity(holder.itemView.getContext(), bean.getId(), 0, null, null);
                    }
                } else {
                    if (!SpUtils.getString(holder.itemView.getContext(), "user_id", "").equals("")) {
                        Navigation.getInstance().startYtActivity(holder.itemView.getContext());
                    } else {
                        Toast.makeText(holder.itemView.getContext(), "当前模块需要登录，请登录后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataBeans.size();
        }

        public void setData(List<HCollegeModel.DataBean> list) {
            // Clearing before adding keeps rows from doubling when mData is passed in again.
            dataBeans.clear();
            dataBeans.addAll(list);
            notifyDataSetChanged();
        }

        public class CourseClassViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView name;
            TextView teacher;
            TextView buy;
            TextView price;
            TextView disprice;
            TextView tvYt;
            LinearLayout llNoyt;

            /**
             * Looks each row view up once, so binding reuses the stored references.
             */
            public CourseClassViewHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_home_cover);
                name = itemView.findViewById(R.id.tv_home_child_name);
                teacher = itemView.findViewById(R.id.tv_home_child_teacher);
                buy = itemView.findViewById(R.id.tv_home_child_buy);
                price = itemView.findViewById(R.id.tv_home_child_price);
                disprice = itemView.findViewById(R.id.tv_home_child_disprice);
                tvYt = itemView.findViewById(R.id.tv_yt);
                llNoyt = itemView.findViewById(R.id.ll_noyt);
            }
        }
    }
}
