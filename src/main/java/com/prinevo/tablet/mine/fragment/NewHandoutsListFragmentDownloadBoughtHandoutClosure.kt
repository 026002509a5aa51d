/*
 * Gates a handout action on purchase. When the category's courseStatus is not 1, a toast asks the
 * user to buy the course and nothing starts. Otherwise the fragment's startDownLoadHandouts gets
 * mode 1 for a true flag or mode 2 for false, together with the class, course, category and
 * handout beans.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean

internal class NewHandoutsListFragmentDownloadBoughtHandoutClosure(
    private val fragment: NewHandoutsListFragment
) : (
    Boolean,
    NewHandoutsBean,
    NewHandoutsBean.CourseBean,
    NewHandoutsBean.CategoryBean,
    NewHandoutsBean.HandoutsBean
) -> Unit {
    override fun invoke(
        isDownload: Boolean,
        classBean: NewHandoutsBean,
        courseBean: NewHandoutsBean.CourseBean,
        categoryBean: NewHandoutsBean.CategoryBean,
        handoutBean: NewHandoutsBean.HandoutsBean
    ) {
        if (categoryBean.courseStatus != 1) {
            ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
            return
        }

        fragment.startDownLoadHandouts(
            if (isDownload) 1 else 2,
            classBean,
            courseBean,
            categoryBean,
            handoutBean
        )
    }
}
