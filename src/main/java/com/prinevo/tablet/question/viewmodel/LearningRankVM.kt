/*
 * Loads a paged ranking list: loadData resets paging and fetches the user and the first page, and
 * listRank appends each later page. Results go to single-event live data, while listRankBeans
 * keeps every row fetched so far and page holds the next page number to request.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.model.ListRankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class LearningRankVM : BaseVM() {

    /**
     * Set true only after loadData finishes; nothing here sets it back to false.
     */
    var loadDataStatus = false
    var page = 1
    var listRankBeans = mutableListOf<ListRankModel.Data>()
    var userModel = SingleEventMutableLiveData<GetUserModel>()
    var listRankModel = SingleEventMutableLiveData<ListRankModel>()

    fun loadData(
        token: String,
        companyId: String,
        successCallBack: () -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            // A reload starts over: after pages 1 and 2, page is 3; here it drops to 1 and the
            // list empties, so the fetch below leaves page at 2.
            page = 1
            listRankBeans.clear()
            userModel.postValue(
                client.getUser(token = token, companyId = companyId)
                    .also { process(it) })
            listRankModel.postValue(
                client.listRank(page, companyId).also {
                    process(it)
                    if (it.data.isNotEmpty()) listRankBeans.addAll(it.data)
                    // The counter moves on even when the page comes back empty.
                    page += 1
                })
            loadDataStatus = true
            successCallBack.invoke()
        }, {
            ThreadUtils.runOnUiThread {
                failedCallBack.invoke()
            }
        })
    }

    fun listRank(
        companyId: String,
        successCallBack: () -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            listRankModel.postValue(
                client.listRank(page, companyId).also {
                    process(it)
                    if (it.data.isNotEmpty()) listRankBeans.addAll(it.data)
                    page += 1
                    // This runs before the page is posted to listRankModel.
                    successCallBack.invoke()
                })
        }, {
            failedCallBack.invoke()
        })
    }

}
