/*
 * Shows the user's orders as a list: one card per order, with one nested row per product. Any
 * order can be deleted through a confirmation dialog followed by a server request. Order data
 * enters only through setData, which copies it into mDatas. The adapter reads mDatas directly, so
 * setData works whether it runs before or after initContentView creates the adapter. After a
 * successful deletion, this fragment leaves mDatas alone and asks the host MyOrderActivity to
 * remove the order.
 */
package com.bellanix.agentliveapp.project.person.fragment;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestCancelOrderBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCodeAndMsgBean;
import com.bellanix.agentliveapp.project.model.response.ResponseOrderBean;
import com.bellanix.agentliveapp.project.person.activity.MyOrderActivity;
import com.bellanix.agentliveapp.project.video.activity.ConfirmOrderActivity;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.SPUtils;
import com.bellanix.agentliveapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {

    public static final String cancelTag= MyOrderFragment.class.getSimpleName();
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    OrderAdapter mAdapter;

    /**
     * This is the adapter's backing list. setData refills it in place rather than replacing it.
     */
    public List<ResponseOrderBean.OrderListBean> mDatas=new ArrayList<>();
    @Override
    public void initContentView(View viewContent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter=new OrderAdapter());
        // Handles the case where no orders have arrived by the time the view is built. Orders
        // delivered earlier are already in mDatas and are shown by the new adapter.
        if (mDatas.size()==0 ){
            showNotData("您还没有订单信息");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_norefresh;
    }


    /**
     * data must be non-null. A non-empty list replaces the contents of mDatas. An empty list only
     * shows the empty-state message and leaves mDatas as it was.
     */
    public void setData(List<ResponseOrderBean.OrderListBean> data) {
        if (data.size()>0){
            hideNetError();
            mDatas.clear();
            mDatas.addAll(data);

            // mAdapter is null if this runs before initContentView. The copied data is then shown
            // once the adapter is created.
            if (mAdapter!=null){mAdapter.notifyDataSetChanged();}
        }else {
            showNotData("您还没有订单信息");

        }
    }

    class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the RecyclerView without being attached, because
            // RecyclerView attaches rows itself.
            return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_order,parent,false));
        }

        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            ResponseOrderBean.OrderListBean bean = mDatas.get(position);
            holder.myorderNum.setText("订单:"+bean.tradeOrder);

            // Only status 0 makes the operation row visible. Any other value, such as 1 or 2, gets
            // the completed label and the row is hidden.
            if (bean.orderStatus==0){
                holder.myorderStatus.setText("待支付");
                holder.operation.setVisibility(View.VISIBLE);

            }else {
                holder.myorderStatus.setText("交易成功");
                holder.operation.setVisibility(View.GONE);

            }

            // Holders are recycled, so product rows from the order this holder showed before must
            // be removed. Without this, rows would pile up with each rebind.
            holder.myorderContent.removeAllViews();

            for (int i = 0; i < bean.list.size(); i++) {
                ResponseOrderBean.OrderListBean.ListBean product = bean.list.get(i);
                // The item view is passed as parent only to resolve layout parameters. The row is
                // attached later, by addView below.
                View productView= LayoutInflater.from(mContext).inflate(R.layout.layout_order_item,((ViewGroup)holder.itemView),false);
                ImageView cover =productView.findViewById(R.id.cover);
                // TextUtils.isEmpty treats null and "" alike, so a product with no picture gets no
                // cover space.
                if (TextUtils.isEmpty(product.pic)){
                    cover.setVisibility(View.GONE);
                }else {
                    cover.setVisibility(View.VISIBLE);
                    // Glide is bound to this fragment's lifecycle. The image is center-cropped,
                    // then passed through GlideRoundTransform with an argument of 3. The loading
                    // shape is shown while the image loads and also on error.
                    Glide.with(MyOrderFragment.this)
                            .load(product.pic)
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 3))
                            .placeholder(R.drawable.shape_img_loading_placeholder)
                            .error(R.drawable.shape_img_loading_placeholder)
                            .into(cover);
                }

                TextView title = productView.findViewById(R.id.title);
                title.setText(product.courseName+"--"+product.productName);

                TextView discountPrice = productView.findViewById(R.id.discountPrice);
                // productPrice goes into the discountPrice view. The price set below is drawn with
                // a strike-through.
                discountPrice.setText(String.valueOf(product.productPrice));

                TextView price = productView.findViewById(R.id.price);
                price.setText(String.valueOf(product.price));
                price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                TextView date = productView.findViewById(R.id.date);
                // Each product row shows the order's time, not a time of its own.
                date.setText(bean.time);

                holder.myorderContent.addView(productView);

            }
            // Shows the number of product entries, so an order whose list holds two items shows 2.
            holder.myorderProductNum.setText(String.valueOf(bean.list.size()));

            holder.myorderPrice.setText("合计："+bean.orderFee);

            // Both listeners are reset on every bind so they capture this position's bean.
            // Otherwise a recycled holder would act on the order it showed before.
            holder.myorderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelOrderDialog(bean);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmOrderActivity.toThis(mContext,bean,3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class OrderViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.myorderNum)
            TextView myorderNum;
            @BindView(R.id.myorderStatus)
            TextView myorderStatus;
            @BindView(R.id.myorderContent)
            LinearLayout myorderContent;
            @BindView(R.id.myorderProductNum)
            TextView myorderProductNum;
            @BindView(R.id.myorderPrice)
            TextView myorderPrice;
            @BindView(R.id.myorderCancel)
            TextView myorderCancel;
            @BindView(R.id.myorderPay)
            TextView myorderPay;
            @BindView(R.id.operation)
            LinearLayout operation;

            public OrderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Only the confirm button leads on to cancelOrder. The cancel button just dismisses the
     * dialog.
     */
    private void showCancelOrderDialog(ResponseOrderBean.OrderListBean bean) {
        new MaterialDialog.Builder(mContext)
                .title("删除订单")
                .content("您确定删除本次订单？")
                .positiveText("确认")
                .positiveColorRes(R.color.main_color)
                .negativeText("取消")
                .negativeColorRes(R.color.txt_more_gray)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which== DialogAction.NEGATIVE){
                            dialog.dismiss();
                        }else if (which==DialogAction.POSITIVE){
                            cancelOrder(bean);
                        }
                    }
                })
                .show();
    }


    private void cancelOrder(ResponseOrderBean.OrderListBean bean) {

        SPUtils sp=SPUtils.getInstance("SP_NAME_USER");
        // The request carries the user id saved under SP_USERID in the SP_NAME_USER preferences.
        int txtUserId = sp.getInt("SP_USERID");

        RequestCancelOrderBean requestBean=new RequestCancelOrderBean(txtUserId,bean.id);

        KalleHttpRequest.request(requestBean,cancelTag, new OnResponseListener() {
            @Override
            public void onStart() {
                // The progress dialog opened here is closed in onFinish.
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                ResponseCodeAndMsgBean resultBean = GsonWrapper.instanceOf().parseJson(result, ResponseCodeAndMsgBean.class);
                if (resultBean!=null){
                    // Status 200 counts as success, and removing the order from the list is left
                    // to the host activity. If the fragment sits in any other activity, the list
                    // stays unchanged.
                    if (200==resultBean.statusCode){
                        if (getActivity() instanceof MyOrderActivity){
                            ((MyOrderActivity) getActivity()).removeData(bean);
                        }
                    }else {
                        // Any non-200 status shows the server's message as a toast.
                        ToastUtils.ToastShort(mContext,resultBean.message);
                    }
                }else {
                    // If parsing gives null, a generic retry message is shown instead.
                    ToastUtils.ToastShort(mContext,"请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A request failure shows the exception's own message.
                ToastUtils.ToastShort(mContext,e.getMessage());

            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }


}
