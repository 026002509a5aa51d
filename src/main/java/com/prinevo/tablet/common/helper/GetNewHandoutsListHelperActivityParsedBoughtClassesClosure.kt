/*
 * Passes the data of a successful UserBuyClassListModel response through the helper's
 * parseClassList and hands the resulting NewHandoutsBean list to the success callback.
 */
package com.prinevo.tablet.common.helper

import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.model.UserBuyClassListModel

/**
 * 请求成功
 */
class GetNewHandoutsListHelperActivityParsedBoughtClassesClosure(
    private val successCallBack: (List<NewHandoutsBean>) -> Unit,
    private val helper: GetNewHandoutsListHelper
) : (UserBuyClassListModel) -> Unit {
    override fun invoke(it: UserBuyClassListModel) {
        successCallBack.invoke(helper.parseClassList(it.data))
    }
}
