/*
 * Takes a ClassificationListModel response, parses its data into CategoryBean entries through the
 * helper's parseCategoryList, and delivers that list to the success callback.
 */
package com.prinevo.tablet.common.helper

import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.model.ClassificationListModel

/**
 * 请求成功
 */
class GetNewHandoutsListHelperActivityParsedCategoriesClosure(
    private val successCallBack: (List<NewHandoutsBean.CategoryBean>) -> Unit,
    private val helper: GetNewHandoutsListHelper
) : (ClassificationListModel) -> Unit {
    override fun invoke(it: ClassificationListModel) {
        successCallBack.invoke(helper.parseCategoryList(it.data))
    }
}
