/*
 * Holds an observable, bindable list of handout course entries; nothing in this class fills it.
 */
package com.prinevo.tablet.mine.viewmodel

import androidx.databinding.ObservableArrayList
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.viewmodel.BaseVM

class NewClassHandoutsVM : BaseVM() {
    var dataList = ObservableArrayList<NewHandoutsBean.CourseBean>()
}
