/*
 * Fetches one user's information for a token and company id, with the request's state delivered
 * through an observable result.
 */
package com.prinevo.tablet.mine.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.ext.requestWithResult
import com.prinevo.tablet.common.model.UserSingleModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.Job

class BasicInformationVM : BaseVM() {

    /**
     * Observers read each request state from here; userSingle fills it through requestWithResult.
     */
    var userSingleResp = MutableResult<RequestState<UserSingleModel>>()

    //    用户个人信息获取
    fun userSingle(token: String, companyId: String) =
        requestWithResult(userSingleResp) { client.userSingle(token, companyId) }
}
