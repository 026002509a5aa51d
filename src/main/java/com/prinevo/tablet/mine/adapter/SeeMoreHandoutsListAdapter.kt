/*
 * Shows handout entries in rows built through data binding, with the list passed in through the
 * constructor. Each row gets its handout as the binding's bean.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.mine.databinding.ItemSeeMoreHandoutsBinding

class SeeMoreHandoutsListAdapter(data: MutableList<CourseClassModel.Data.HandoutsList>) : BaseQuickAdapter<CourseClassModel.Data.HandoutsList, BaseBindingHolder<ItemSeeMoreHandoutsBinding>>(data) {
    override fun onBindViewHolder(holder: BaseBindingHolder<ItemSeeMoreHandoutsBinding>, position: Int, item: CourseClassModel.Data.HandoutsList?) {
        // When the item is null, bean is not set, so a reused row keeps the earlier handout.
        item?.let {
            holder.binding.bean=item
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseBindingHolder<ItemSeeMoreHandoutsBinding> {
        return BaseBindingHolder(ItemSeeMoreHandoutsBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
