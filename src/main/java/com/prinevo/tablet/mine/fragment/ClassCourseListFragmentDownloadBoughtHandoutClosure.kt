/*
 * Handles a preview-or-download request for one handout from the course list. If the category's
 * courseStatus is not 1, a toast asks the user to buy the course and nothing starts. Otherwise the
 * hosting ClassCourseActivity gets mode 1 for a true flag or mode 2 for false. If the host is
 * another activity, the safe cast yields null and nothing happens.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.mine.activity.ClassCourseActivity

internal class ClassCourseListFragmentDownloadBoughtHandoutClosure(private val fragment: ClassCourseListFragment) : Function4<Boolean, NewHandoutsBean.CourseBean, NewHandoutsBean.CategoryBean, NewHandoutsBean.HandoutsBean, Unit> {
    override fun invoke(
        isPreview: Boolean,
        courseBean: NewHandoutsBean.CourseBean,
        categoryBean: NewHandoutsBean.CategoryBean,
        handoutBean: NewHandoutsBean.HandoutsBean
    ) {
        // Any status other than 1, including 0, blocks both preview and download.
        if (categoryBean.courseStatus != 1) {
            ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
            return
        }
        (fragment.activity as? ClassCourseActivity)?.startDownLoadNewHandouts(
            if (isPreview) 1 else 2, courseBean, categoryBean, handoutBean
        )
    }
}
