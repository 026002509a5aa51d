/*
 * Shows one product's details, looked up by the GOODS_ID extra. initView asks GoodsDetailPresenter
 * for the details along with the stored user id. onGoodsDesSuccess keeps the returned DataBean in
 * data, fills the labels, sets the favorite icon and builds one pager page per image. The favorite
 * toggle and add-to-cart both read the stored data and do nothing until it has arrived.
 * Add-to-cart results and detail failures are reported as toasts.
 */
package com.bellanix.zs.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.GoodsDesModel;
import com.bellanix.zs.model.bean.AddCarrtBean;
import com.bellanix.zs.model.bean.CollectBean;
import com.bellanix.zs.ui.presenter.GoodsDetailPresenter;
import com.bellanix.zs.ui.view.IGoodsDesView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends XActivity<GoodsDetailPresenter> implements IGoodsDesView {


    @BindView(R.id.v_goods_details_cover)
    HackyViewPager hackyViewPager;

    /**
     * 商品标题
     */
    @BindView(R.id.tv_goods_name)
    TextView goodsName;

    /**
     * 优惠价格
     */
    @BindView(R.id.tv_goods_price)
    TextView goodsPrice;

    /**
     * 原价
     */
    @BindView(R.id.tv_yj)
    TextView yj;

    /**
     * 通用名称
     */
    @BindView(R.id.tv_goods_info_name)
    TextView goodsInfoName;

    /**
     * 商品规格
     */
    @BindView(R.id.tv_goods_info_gg)
    TextView gg;

    /**
     * 有效期至
     */
    @BindView(R.id.tv_goods_info_yxq)
    TextView yxq;

    /**
     * 生产厂家
     */
    @BindView(R.id.tv_goods_info_sccj)
    TextView sccj;

    /**
     * 批准文号
     */
    @BindView(R.id.tv_goods_info_pzwh)
    TextView pzwh;

    /**
     * 收藏
     */
    @BindView(R.id.iv_goods_collect)
    ImageView collect;

    /**
     * Stays null until onGoodsDesSuccess runs. The collect and add-cart handlers check it before
     * using it.
     */
    private GoodsDesModel.DataBean data;

    /**
     * Tracks the favorite icon's state. It starts from the server's isFavorite value and flips on
     * each tap.
     */
    private boolean isFavorite;

    /**
     * Holds the pager's page views. It is rebuilt on each detail response, and ViewPagerAdapter
     * reads it directly.
     */
    private ArrayList<View> allListView;

    @Override
    protected void initView() {

        String goodsId = getIntent().getStringExtra("GOODS_ID");
        // Reads user_id through SpUtils.get with a cast. If nothing is stored, the default is an
        // empty string.
        mvpPresenter.getGoodsDes(goodsId, (String) SpUtils.get(GoodsDetailActivity.this, "user_id", ""));
    }

    @Override
    public void initListener() {
        super.initListener();
        collect.setOnClickListener(view -> {
            if (data == null) {
                return;
            }
            // The icon and the flag change at once, without waiting for the presenter's result.
            if (isFavorite) {
                collect.setImageResource(R.mipmap.collect_n);
                mvpPresenter.removeCollect("", SpUtils.getString(GoodsDetailActivity.this, "user_id", ""), data.getId());
            } else {
                collect.setImageResource(R.mipmap.collect_y);
                CollectBean bean = new CollectBean();
                bean.setUserId(SpUtils.getString(GoodsDetailActivity.this, "user_id", ""));
                bean.setProductId(data.getId());
                // Takes the first image's URL as the thumbnail, so the product needs at least one
                // image at this point.
                bean.setProductImgUrl(data.getImgList().get(0).getImgUrl());
                bean.setProductName(data.getDrugName());
                bean.setProductType("0");
                mvpPresenter.addCollect(bean);
            }
            // The flag flips after either branch, keeping it in step with the icon just set.
            isFavorite = !isFavorite;
        });
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @OnClick({R.id.iv_goods_back, R.id.iv_goods_des_more, R.id.iv_goods_customer, R.id.iv_goods_cart, R.id.tv_goods_addcart, R.id.tv_goods_buy})
    void goodsClick(View view) {
        // Of the handled ids, only back, cart and add-cart take any action here.
        switch (view.getId()) {
            //返回
            case R.id.iv_goods_back:
                this.finish();
                break;
            //详情
            case R.id.iv_goods_des_more:
                break;
            //购物车
            case R.id.iv_goods_cart:
                Navigation.getInstance().startCartActivity(GoodsDetailActivity.this);
                break;
            case R.id.iv_goods_customer:
                break;
            case R.id.tv_goods_buy:
                break;
            //加入购物车
            case R.id.tv_goods_addcart:
                // Before the details arrive there is nothing to add, so the click is ignored.
                if (data == null) {
                    break;
                }
                AddCarrtBean bean = new AddCarrtBean();
                // Each tap adds a quantity of one.
                bean.setCount(1);
                bean.setDrugId(data.getId());
                bean.setDrugName(data.getDrugName());
                // Concatenation turns the discount price into the String the bean takes.
                bean.setMoney("" + data.getDiscountPrice());
                // Two ids are set: setMuserId gets the product data's own userId, and setUserId
                // gets the stored logged-in user.
                bean.setMuserId(data.getUserId());
                bean.setUserId(SpUtils.getString(GoodsDetailActivity.this, "user_id", ""));
                // Like the collect path, this reads the first image's URL.
                bean.setDrugImgUrl(data.getImgList().get(0).getImgUrl());
                mvpPresenter.addCart(bean);
                break;
        }
    }

    @Override
    public void onGoodsDesSuccess(GoodsDesModel.DataBean data) {

        this.data = data;
        // The flag and the icon are both derived from isFavorite == 1, and any other value counts
        // as not favorite.
        isFavorite = data.getIsFavorite() == 1;
        if (data.getIsFavorite() == 1) {
            collect.setImageResource(R.mipmap.collect_y);
        } else {
            collect.setImageResource(R.mipmap.collect_n);
        }
        goodsName.setText(data.getDrugName());
        goodsPrice.setText("¥ " + data.getDiscountPrice());
        yj.setText("原价" + data.getOriginalPrice());
        goodsInfoName.setText("通用名称 ：" + data.getDrugName());
        gg.setText("商品规格 ：" + data.getSpecification());
        yxq.setText("有效期至 ：" + data.getPeriodValidity());
        sccj.setText("生产厂家 ：" + data.getManufacturer());
        pzwh.setText("批准文号 ：" + data.getApproval());

        // The previous response's page list is emptied and replaced, so a repeated response starts
        // from scratch.
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }
        allListView = new ArrayList<>();
        List<GoodsDesModel.DataBean.ImgListBean> item1 = data.getImgList();
        // One page is built per image. For example, three images give three pages, and getCount
        // returns 3.
        for (int i = 0; i < data.getImgList().size(); i++) {
            // Inflating with a null parent means the page gets its layout params only when the
            // pager container adds it.
            View item = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.pic_item, null);
            ImageView imageView = (ImageView) item.findViewById(R.id.pic_item);
            // Glide loads each image asynchronously into its page.
            Glide.with(GoodsDetailActivity.this).load(item1.get(i).getImgUrl()).into(imageView);
            allListView.add(item);
        }
        // A new adapter is set on every response, so the pager picks up the freshly built list.
        hackyViewPager.setAdapter(new ViewPagerAdapter());

    }

    @Override
    public void onGoodsDesFailed(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddCartSuccess() {
        Toast.makeText(mActivity, "添加成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddCartFailed(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_detail;
    }

    public static Intent createIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        return intent;
    }

    /**
     * Pages come from allListView rather than being created on demand. instantiateItem attaches an
     * existing view, and destroyItem detaches it.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return allListView.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so comparing by identity
            // matches a page to its key.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // Detaching here lets the same view be added again when the user swipes back to that
            // position.
            container.removeView((View) obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = allListView.get(position);
            // A view can have only one parent, so this works only because destroyItem removed the
            // view earlier.
            container.addView(view);
            return view;
        }

    }
}
