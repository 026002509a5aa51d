/*
 * Checks the category's course status before passing a handout request on. Any value other than 1
 * shows a toast asking the user to buy the course. Otherwise the hosting ClassCourseActivity
 * receives mode 1 when the flag is true and mode 2 when false, along with the three beans. Nothing
 * happens if the host is another activity.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.mine.activity.ClassCourseActivity

// Starts a handout download only when the course has been bought (status 1)
internal class NewClassCourseListFragmentDownloadBoughtHandoutClosure(private val fragment: NewClassCourseListFragment) : (Boolean, NewHandoutsBean.CourseBean, NewHandoutsBean.CategoryBean, NewHandoutsBean.HandoutsBean) -> Unit {

    override fun invoke(isOfflinePack: Boolean, courseData: NewHandoutsBean.CourseBean, categoryData: NewHandoutsBean.CategoryBean, handoutsData: NewHandoutsBean.HandoutsBean) {
        if (categoryData.courseStatus != 1) {
            ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
        } else {
            (fragment.activity as? ClassCourseActivity)?.startDownLoadNewHandouts(if (isOfflinePack) 1 else 2, courseData, categoryData, handoutsData)
        }
    }
}
