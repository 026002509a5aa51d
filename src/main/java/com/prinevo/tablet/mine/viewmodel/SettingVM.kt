/*
 * Settings-screen view model that runs client requests inside BaseVM's fire blocks and passes each
 * result through process before using it. A result is either posted to one of the three LiveData
 * fields for observers or handed to a caller's callback on the UI thread. Only getData takes a
 * failure callback; the other methods offer none.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.CheckedCompanyModel
import com.prinevo.tablet.common.model.CompanyUserModel
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.model.UserSingleModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import okhttp3.MultipartBody

class SettingVM : BaseVM() {
    var userSingleModel: SingleEventMutableLiveData<UserSingleModel> = SingleEventMutableLiveData()


    var companyUserModel: SingleEventMutableLiveData<CompanyUserModel> = SingleEventMutableLiveData()
    var checkedCompanyModel: SingleEventMutableLiveData<CheckedCompanyModel> = SingleEventMutableLiveData()

    /**
     * @param successCallBack 成功回调，默认空回调
     * @param failedCallBack 失败回调，默认空回调
     */
    fun getData(
        token: String,
        companyId : String,
        successCallBack: () -> Unit = {},
        failedCallBack: () -> Unit = {}
    ) {
        fire(
            {
                // postValue lets the result be published from inside the fire block, and the
                // success callback runs only after the request and process have returned.
                userSingleModel.postValue(client.userSingle(token,companyId).also { process(it) })
                ThreadUtils.runOnUiThread { successCallBack() }
            },
            {
                // This is the second block given to fire; like the success path, it switches to
                // the UI thread before calling the callback.
                ThreadUtils.runOnUiThread { failedCallBack() }
            }
        )
    }
    fun uploadFile(parts: List<MultipartBody.Part>, successCallBack: (UploadFileModel) -> Unit) {
        fire({
            // The upload result goes only to the callback, never to a LiveData field.
            var uploadFileModel = client.uploadFile(parts).also { process(it) }
                ThreadUtils.runOnUiThread { successCallBack(uploadFileModel) }
        })
    }

    fun updateUserInfo(bean: UpdateUserInfoReqBean, successCallBack: (UpdateUserInfoReqBean) -> Unit) {
        fire({
            var response = client.updateUserInfo(bean).also { process(it) }
            // Only status "0" leads to the callback; any other status ends here with no signal to
            // the caller.
            if (response.status == "0") {
                // The callback receives the request bean that was sent, not the server response.
                ThreadUtils.runOnUiThread { successCallBack(bean) }
            }
        })
    }

    fun companyUser(token: String, companyId: String, mobile:String) {
        fire({
            // The result reaches callers only through observers of companyUserModel; this method
            // has no callback.
            companyUserModel.postValue(client.companyUser(token, companyId, mobile).also { process(it) })
        })
    }
    fun checkedCompany(companyId:String,mobile:String) {
        fire({checkedCompanyModel.postValue(client.checkedCompany(companyId, mobile).also { process(it) }) })
    }
}
