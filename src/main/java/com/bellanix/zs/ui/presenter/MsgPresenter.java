/*
 * Loads the message home data for a user and passes it to an IMsgView: onMsgSuccess with the data
 * when the status is "0" and data is non-null, and onMsgFailed otherwise.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.MsgModel;
import com.bellanix.zs.ui.view.IMsgView;

public class MsgPresenter extends BasePresenter<IMsgView>{

    public MsgPresenter(IMsgView view){
        attachView(view);
    }

    public void getMsgList(String userId){
        // Only the user id is sent; this request takes no page number.
        addSubscription(apiStores.msgHome(userId), new ApiCallback<MsgModel>() {
            @Override
            public void onSuccess(MsgModel model) {
                // For example, a response with status "0" but null data calls onMsgFailed.
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onMsgSuccess(model.getData());
                }else{
                    mView.onMsgFailed();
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
