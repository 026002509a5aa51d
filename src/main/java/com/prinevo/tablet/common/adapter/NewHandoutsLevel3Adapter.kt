/*
 * Shows a two-level tree: one row per handout category, each holding a nested list of that
 * category's handouts. On each bind it builds a NewHandoutsLevel4Adapter over the category's
 * handoutsList and passes that list, the child adapter and the lifecycle to
 * ObservableArrayListHelper. It routes the child's preview and export clicks to onBtnClick
 * together with the parent category. isLevel1 is passed down so rows at both levels hide view1 the
 * same way.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.databinding.ItemNewHandoutsLevel3Binding
import com.prinevo.tablet.common.helper.ObservableArrayListHelper

class NewHandoutsLevel3Adapter(
    private val lifecycle: Lifecycle,
    dataList: ObservableArrayList<NewHandoutsBean.CategoryBean>,
    private val onBtnClick: (isPreview: Boolean, parentBen: NewHandoutsBean.CategoryBean, bean: NewHandoutsBean.HandoutsBean) -> Unit,
    private val isLevel1: Boolean = false,
) : BaseQuickAdapter<NewHandoutsBean.CategoryBean, DataBindingHolder<ItemNewHandoutsLevel3Binding>>(
    dataList
) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemNewHandoutsLevel3Binding> {
        return DataBindingHolder(R.layout.item_new_handouts_level3, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemNewHandoutsLevel3Binding>,
        position: Int,
        item: NewHandoutsBean.CategoryBean?
    ) {
        item?.let {
            holder.binding.run {
                // A new child adapter is made on every bind, so a recycled row does not keep the
                // previous category's handouts or click listeners.
                val childAdapter = NewHandoutsLevel4Adapter(item.handoutsList, isLevel1)
                rvHandouts.adapter = childAdapter
                ObservableArrayListHelper(item.handoutsList, childAdapter, lifecycle)
                // onBtnClick gets true here and false for export below. The callback receives the
                // category captured by this bind as the parent of the clicked handout, and a null
                // child item is skipped.
                childAdapter.addOnItemChildClickListener(R.id.tvPreview) { adapter, view, position ->
                    childAdapter.getItem(position)?.let { childBean ->
                        onBtnClick.invoke(true, item, childBean)
                    }
                }

                childAdapter.addOnItemChildClickListener(R.id.tvExport) { adapter, view, position ->
                    childAdapter.getItem(position)?.let { childBean ->
                        onBtnClick.invoke(false, item, childBean)
                    }
                }
                // Hidden when isLevel1 is true, the same rule the child rows apply.
                view1.visibility = if (isLevel1) View.GONE else View.VISIBLE

                this.bean = item
            }
        }
    }
}
