/*
 * Loads liked videos one page at a time, passing catchBlock on to fire, and publishes each
 * response through the single-event likeVideoListModel.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.LikeVideoListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

/**
 * Description   : 我的喜欢 VM
 */
class MyLikeVideoVM : BaseVM() {
    var page = 1
    var videoBeans = mutableListOf<BaseVideoBean>()
    var likeVideoListModel = SingleEventMutableLiveData<LikeVideoListModel>()

    fun likeVideoList(
        token: String,
        companyId: String,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) =
        fire({
            likeVideoListModel.postValue(client.likeVideoList(token, page, companyId)
                .also {
                    process(it)
                    // Only a status of "0" advances page, so after any other status the next call
                    // asks for the same page again; page is never reset here.
                    if (it.status == "0") {
                        page++
                    }
                })
        }, catchBlock)
}
