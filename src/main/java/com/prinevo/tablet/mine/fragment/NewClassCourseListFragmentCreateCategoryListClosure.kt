/*
 * Returns a new ObservableArrayList on every invocation, so separate callers never share one list
 * instance or its change notifications.
 */
package com.prinevo.tablet.mine.fragment

import androidx.databinding.ObservableArrayList
import com.prinevo.tablet.common.bean.NewHandoutsBean

// Creates the empty list backing the handout categories
internal object NewClassCourseListFragmentCreateCategoryListClosure : () -> ObservableArrayList<NewHandoutsBean.CategoryBean> {

    override fun invoke(): ObservableArrayList<NewHandoutsBean.CategoryBean> {
        return ObservableArrayList()
    }
}
