/*
 * Loads mall content for an IMallView: one page of the main mall data and, separately, the
 * limited-purchase section. A status of "0" (plus non-null data for the mall page) leads to the
 * view's success method. Any other response leads to its failure method, which takes no message.
 */
package com.bellanix.zs.ui.presenter;

import android.util.Log;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.HMallModel;
import com.bellanix.zs.model.SeckillModel;
import com.bellanix.zs.ui.view.IMallView;

public class MallPresenter extends BasePresenter<IMallView> {
    /**
     * Tag for the log lines written while handling the mall response.
     */
    private static final String TAG = "MallPresenter";

    public MallPresenter(IMallView view) {
        attachView(view);
    }

    /**
     * 获取商城数据
     * */
    public void getMallData(int page){
        addSubscription(apiStores.hmallData(page), new ApiCallback<HMallModel>() {
            @Override
            public void onSuccess(HMallModel model) {
                // The status is logged before the branch and each branch logs its own line, so the
                // log shows which path was taken.
                Log.e(TAG, "onMallSuccess: "+model.getStatus());
                if(model.getStatus().equals("0") && model.getData()!=null){
                    Log.e(TAG, "onMallSuccess: ");
                    mView.onMallSuccess(model.getData());
                }else{
                    Log.e(TAG, "onMallFailed: " );
                    mView.onMallFailed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 获取限购专区
     * */
    public void getLimitData(){
        // This request takes no arguments.
        addSubscription(apiStores.seckill(), new ApiCallback<SeckillModel>() {
            @Override
            public void onSuccess(SeckillModel model) {
                // Only the status is checked, so the data, null included, is passed to
                // onSeckillSuccess as it arrives.
                if (model.getStatus().equals("0")) {
                    mView.onSeckillSuccess(model.getData());
                } else {
                    mView.onSeckillFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
