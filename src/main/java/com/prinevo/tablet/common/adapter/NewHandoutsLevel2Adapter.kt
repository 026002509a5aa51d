/*
 * Middle tier of the handout list, where each course row nests a NewHandoutsLevel3Adapter over its
 * categoryList. Tapping a category flips its isOpen flag and reports the category through
 * onCategoryOpenAndClose. Button presses from the categories come back up with the current
 * CourseBean inserted between isDown and the category.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel2Binding
import com.prinevo.tablet.common.helper.ObservableArrayListHelper

class NewHandoutsLevel2Adapter(
    private val lifecycle: Lifecycle,
    dataList: ObservableArrayList<NewHandoutsBean.CourseBean>,
    private val onCategoryOpenAndClose: (categoryBean: NewHandoutsBean.CategoryBean) -> Unit,
    private val onBtnClick: (isDown: Boolean, courseBean: NewHandoutsBean.CourseBean, categoryBean: NewHandoutsBean.CategoryBean, bean: NewHandoutsBean.HandoutsBean) -> Unit,
) :
    BaseQuickAdapter<NewHandoutsBean.CourseBean, DataBindingHolder<ItemNewHandoutsLevel2Binding>>(dataList) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemNewHandoutsLevel2Binding>,
        position: Int,
        item: NewHandoutsBean.CourseBean?
    ) {
        if (item == null) {
            return
        }

        val binding = holder.binding

        // The inner adapter is replaced on each bind, and its callback closes over this row's
        // item, so a rebound row reports its new course.
        val newHandoutsLevel3Adapter = NewHandoutsLevel3Adapter(
            lifecycle, item.categoryList,
            { isDown, categoryBean, handoutBean ->
                onBtnClick(isDown, item, categoryBean, handoutBean)
            })

        binding.rvCategory.adapter = newHandoutsLevel3Adapter
        // The helper is given the same categoryList the adapter was built with, along with the
        // lifecycle passed down from NewHandoutsAdapter.
        ObservableArrayListHelper(item.categoryList, newHandoutsLevel3Adapter, lifecycle)

        newHandoutsLevel3Adapter.setOnItemClickListener { _, _, position ->
            val categoryBean = newHandoutsLevel3Adapter.getItem(position)
            categoryBean?.let {
                // The toggle follows the same rule as the course level: null reads as false, so
                // the flag ends up true after the first tap.
                it.isOpen.set(!(it.isOpen.get() ?: false))
                onCategoryOpenAndClose(it)
            }
        }

        binding.bean = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemNewHandoutsLevel2Binding> {
        return DataBindingHolder(R.layout.item_new_handouts_level2, parent)
    }
}
