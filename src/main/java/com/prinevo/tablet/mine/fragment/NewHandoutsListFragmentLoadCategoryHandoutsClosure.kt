/*
 * Loads a category's handouts when it is expanded. The request goes out only if isOpen is true and
 * the list is still empty, so reopening a filled category reuses its items. Results are appended.
 * An empty result shows a toast and collapses the category, and a failure also collapses it.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean

internal class NewHandoutsListFragmentLoadCategoryHandoutsClosure(
    private val fragment: NewHandoutsListFragment
) : (NewHandoutsBean.CategoryBean) -> Unit {
    override fun invoke(categoryBean: NewHandoutsBean.CategoryBean) {
        // A null isOpen value fails the == true test and counts as closed.
        val canLoadHandouts =
            categoryBean.isOpen.get() == true && categoryBean.handoutsList.isEmpty()
        if (!canLoadHandouts) {
            return
        }

        fragment.getNewHandoutsListHelper.handoutsList(
            categoryBean.id,
            { newDataList: List<NewHandoutsBean.HandoutsBean> ->
                categoryBean.handoutsList.addAll(newDataList)
                if (categoryBean.handoutsList.isEmpty()) {
                    ToastUtils.show("暂无数据")
                    categoryBean.isOpen.set(false)
                }
            },
            {
                categoryBean.isOpen.set(false)
            }
        )
    }
}
