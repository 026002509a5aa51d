/*
 * Loads a course's categories when it is expanded. The request goes out only while isOpen is true
 * and categoryList is still empty, so categories are fetched once per course. An empty result
 * toasts and collapses the course, and the failure callback collapses it without a message.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean

internal class NewHandoutsListFragmentLoadCourseCategoriesClosure(
    private val fragment: NewHandoutsListFragment
) : (NewHandoutsBean.CourseBean) -> Unit {
    override fun invoke(courseBean: NewHandoutsBean.CourseBean) {
        // A null isOpen value fails the == true test and counts as closed.
        val canLoadCategories =
            courseBean.isOpen.get() == true && courseBean.categoryList.isEmpty()
        if (!canLoadCategories) {
            return
        }

        fragment.getNewHandoutsListHelper.classificationList(
            courseBean.id,
            { newDataList: List<NewHandoutsBean.CategoryBean> ->
                courseBean.categoryList.addAll(newDataList)
                if (courseBean.categoryList.isEmpty()) {
                    ToastUtils.show("暂无数据")
                    courseBean.isOpen.set(false)
                }
            },
            {
                courseBean.isOpen.set(false)
            }
        )
    }
}
