/*
 * Returns a new empty observable list of category beans on every call, so no two callers share one
 * list.
 */
package com.prinevo.tablet.home.fragment

import androidx.databinding.ObservableArrayList
import com.prinevo.tablet.common.bean.NewHandoutsBean

/**
 * 初始化分类数据列表
 */
internal object CategoryDataListInitializer : () -> ObservableArrayList<NewHandoutsBean.CategoryBean> {
    override fun invoke(): ObservableArrayList<NewHandoutsBean.CategoryBean> = ObservableArrayList()
}
