/*
 * Forwards a handout action to the fragment's own startDownLoadHandouts with the category and
 * handout. The flag maps to mode 1 when true and mode 2 when false.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.bean.NewHandoutsBean

internal class NewCourseHandoutsListFragmentDownloadHandoutClosure(
    private val fragment: NewCourseHandoutsListFragment
) : (Boolean, NewHandoutsBean.CategoryBean, NewHandoutsBean.HandoutsBean) -> Unit {
    override fun invoke(
        isDownload: Boolean,
        categoryBean: NewHandoutsBean.CategoryBean,
        handoutBean: NewHandoutsBean.HandoutsBean
    ) {
        fragment.startDownLoadHandouts(
            if (isDownload) 1 else 2,
            categoryBean,
            handoutBean
        )
    }
}
