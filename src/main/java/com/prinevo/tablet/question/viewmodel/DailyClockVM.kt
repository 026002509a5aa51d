/*
 * Loads daily sign-in data for a token: a home page summary, a sign-in ranking and a paged sign-in
 * list, each posted to its own single-event LiveData after the response passes through process.
 * Paging uses the mutable page counter, and listSignInBeans accumulates every successful page, so
 * repeated listSignIn calls append the next page in order. updateGiveLike reports only success,
 * through a callback run on the UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.HomePageModel
import com.prinevo.tablet.common.model.ListSignInModel
import com.prinevo.tablet.common.model.SignRankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

class DailyClockVM : BaseVM() {
    var popupIsShow=false

    //首页签到数据
    var homePageModel = SingleEventMutableLiveData<HomePageModel>()

    //签到排行榜
    var signRankModel = SingleEventMutableLiveData<SignRankModel>()

    //获取签到列表
    var listSignInModel = SingleEventMutableLiveData<ListSignInModel>()
    /**
     * Next page to request, starting at 1.
     */
    var page = 1
    var listSignInBeans = mutableListOf<ListSignInModel.Data>()

    fun getHomePage(token: String) {
        fire {
            val model = client.getHomePage(token)
            process(model)
            homePageModel.postValue(model)
        }
    }

    fun signRank(token: String) {
        fire {
            val model = client.signRank(token)
            process(model)
            signRankModel.postValue(model)
        }
    }

    fun listSignIn(
        token: String,
        companyId: String,
        catchBlock: suspend (CoroutineScope, Throwable) -> Unit
    ) {
        fire({
            val model = client.listSignIn(page, token, companyId)
            process(model)
            // A status other than "0" leaves page and the list unchanged, so the next call asks
            // for the same page; the model is posted either way.
            if (model.status == "0") {
                page++
                listSignInBeans.addAll(model.data)
            }
            listSignInModel.postValue(model)
        }, catchBlock)
    }

    //点赞
    fun updateGiveLike(
        token: String,
        companyId: String,
        signInUserId: String,
        successCallBack: () -> Unit
    ) {
        fire {
            val model = client.updateGiveLike(token, companyId, signInUserId)
            process(model)
            if (model.status == "0") {
                ThreadUtils.runOnUiThread {
                    successCallBack()
                }
            }
        }
    }
}
