/*
 * Binds each handout to an item_new_handouts_level4 row through data binding;
 * NewHandoutsLevel3Adapter uses it as the nested list inside each category row. Besides setting
 * bean, the only view logic is hiding view1 when isLevel1 is true, which matches the parent row.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel4Binding

class NewHandoutsLevel4Adapter(
    dataList: ObservableArrayList<NewHandoutsBean.HandoutsBean>,
    private val isLevel1: Boolean = false,
) : BaseQuickAdapter<NewHandoutsBean.HandoutsBean, DataBindingHolder<ItemNewHandoutsLevel4Binding>>(
    dataList
) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemNewHandoutsLevel4Binding> {
        return DataBindingHolder(R.layout.item_new_handouts_level4, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemNewHandoutsLevel4Binding>,
        position: Int,
        item: NewHandoutsBean.HandoutsBean?
    ) {
        // A null item leaves the holder's binding exactly as the last bind left it.
        item?.let {
            holder.binding.run {
                // Both branches set visibility, so a recycled row never keeps a stale value.
                view1.visibility = if (isLevel1) View.GONE else View.VISIBLE
                this.bean = item
            }
        }
    }
}
