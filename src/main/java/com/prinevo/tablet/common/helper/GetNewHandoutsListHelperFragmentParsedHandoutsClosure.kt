/*
 * Converts a HandoutsListModel by running the helper's parseHandoutsList on its data, then calls
 * the success callback with the resulting HandoutsBean list.
 */
package com.prinevo.tablet.common.helper

import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.model.HandoutsListModel

internal class GetNewHandoutsListHelperFragmentParsedHandoutsClosure (private val successCallBack: (dataList: List<NewHandoutsBean.HandoutsBean>) -> Unit, private val helper: GetNewHandoutsListHelper) : Function1<HandoutsListModel, Unit> {
  override operator fun invoke(it: HandoutsListModel) = successCallBack(helper.parseHandoutsList(it.data))
}
