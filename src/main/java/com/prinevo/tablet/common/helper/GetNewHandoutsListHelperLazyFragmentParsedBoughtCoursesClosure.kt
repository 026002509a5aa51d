/*
 * Parses a UserBuyCourseListModel's data with the helper's parseCourseList and invokes the success
 * callback with the resulting CourseBean list as its single argument.
 */
package com.prinevo.tablet.common.helper

import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.model.UserBuyCourseListModel

internal class GetNewHandoutsListHelperLazyFragmentParsedBoughtCoursesClosure (private val successCallBack: (dataList: List<NewHandoutsBean.CourseBean>) -> Unit, private val helper: GetNewHandoutsListHelper) : Function1<UserBuyCourseListModel, Unit> {
  override operator fun invoke(it: UserBuyCourseListModel) = successCallBack(helper.parseCourseList(it.data))
}
