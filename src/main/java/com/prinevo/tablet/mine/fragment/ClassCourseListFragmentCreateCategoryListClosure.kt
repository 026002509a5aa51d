/*
 * Returns a new, empty ObservableArrayList of handout categories on every call, so observers are
 * notified of later changes.
 */
package com.prinevo.tablet.mine.fragment

import androidx.databinding.ObservableArrayList
import com.prinevo.tablet.common.bean.NewHandoutsBean

internal object ClassCourseListFragmentCreateCategoryListClosure : Function0<ObservableArrayList<NewHandoutsBean.CategoryBean>> {
    override fun invoke(): ObservableArrayList<NewHandoutsBean.CategoryBean> = ObservableArrayList()
}
