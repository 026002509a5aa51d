/*
 * Top level of a three-tier handout list, where each NewHandoutsBean row shows a cover image and
 * nests a NewHandoutsLevel2Adapter over its courseList. Tapping a course flips its isOpen flag and
 * reports the course through onCourseOpenAndClose. Category toggles are handed straight down to
 * the level-2 adapter. Button presses from deeper levels come back up with the current
 * NewHandoutsBean added, so the outer callback receives the whole path from top item to handout.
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
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel1Binding
import com.prinevo.tablet.common.ext.loadImage
import com.prinevo.tablet.common.helper.ObservableArrayListHelper

class NewHandoutsAdapter(
    private val lifecycle: Lifecycle,
    dataList: ObservableArrayList<NewHandoutsBean>,
    private val onCourseOpenAndClose: (courseBean: NewHandoutsBean.CourseBean) -> Unit,
    private val onCategoryOpenAndClose: (categoryBean: NewHandoutsBean.CategoryBean) -> Unit,
    private val onBtnClick: (isDown: Boolean, newHandoutBean: NewHandoutsBean, courseBean: NewHandoutsBean.CourseBean, categoryBean: NewHandoutsBean.CategoryBean, handoutBean: NewHandoutsBean.HandoutsBean) -> Unit
) : BaseQuickAdapter<NewHandoutsBean, DataBindingHolder<ItemNewHandoutsLevel1Binding>>(dataList) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemNewHandoutsLevel1Binding>,
        position: Int,
        item: NewHandoutsBean?
    ) {
        if (item == null) {
            return
        }

        val binding = holder.binding
        binding.ivClassCover.loadImage(item.coverImgUrl)

        // A new level-2 adapter is built on every bind, and its lambda captures this row's item,
        // which is how the top-level bean gets attached to the button callback.
        val newHandoutsLevel2Adapter = NewHandoutsLevel2Adapter(
            lifecycle,
            item.courseList,
            onCategoryOpenAndClose,
            { isDown, courseBean, categoryBean, handoutBean ->
                onBtnClick(isDown, item, courseBean, categoryBean, handoutBean)
            })

        binding.rvCourse.adapter = newHandoutsLevel2Adapter
        ObservableArrayListHelper(item.courseList, newHandoutsLevel2Adapter, lifecycle)

        newHandoutsLevel2Adapter.setOnItemClickListener { _, _, position ->
            val courseBean = newHandoutsLevel2Adapter.getItem(position)
            courseBean?.let {
                // A null isOpen value counts as closed, so the first tap on such a course sets it
                // to true.
                it.isOpen.set(!(it.isOpen.get() ?: false))
                onCourseOpenAndClose(it)
            }
        }

        // The layout's data-binding expressions read from bean, while the cover image is loaded in
        // code above.
        binding.bean = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemNewHandoutsLevel1Binding> {
        return DataBindingHolder(R.layout.item_new_handouts_level1, parent)
    }

}
