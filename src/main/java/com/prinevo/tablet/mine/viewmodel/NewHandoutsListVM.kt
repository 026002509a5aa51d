/*
 * Holds an observable list of whole handout beans plus a processHandoutsType value, both set only
 * from outside this class.
 */
package com.prinevo.tablet.mine.viewmodel

import androidx.databinding.ObservableArrayList
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.viewmodel.BaseVM

/**
 * <pre>
 *     desc   : 新的讲义列表
 * </pre>
 */
class NewHandoutsListVM : BaseVM() {

    var processHandoutsType = -1


    var dataList = ObservableArrayList<NewHandoutsBean>()


}
