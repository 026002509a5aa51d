/*
 * Loads one page of messages of a given type for a user and hands them to an IMsgDesView. Status
 * "0" with non-null data calls onMsgListSuccess, and any other response calls onMsgListFailed with
 * no message.
 */
package com.bellanix.zs.ui.presenter;

import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.MsgListModel;
import com.bellanix.zs.ui.view.IMsgDesView;

public class MsgDesPresenter extends BasePresenter<IMsgDesView>{

    public MsgDesPresenter(IMsgDesView view){
        attachView(view);
    }

    public void getMsgList(String userId, String typeId, int page){
        // The user id, type id and page number go to the server in the order received.
        addSubscription(apiStores.msgDes(userId,typeId,page), new ApiCallback<MsgListModel>() {
            @Override
            public void onSuccess(MsgListModel model) {
                // Status "0" alone is not enough; null data still leads to onMsgListFailed.
                if(model.getStatus().equals("0") && model.getData()!=null){
                    mView.onMsgListSuccess(model.getData());
                }else{
                    mView.onMsgListFailed();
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
