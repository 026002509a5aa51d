/*
 * Binds each BasicInformationBean into an item view for a BaseQuickAdapter list.
 * onCreateViewHolder inflates the item binding and wraps it in a holder. onBindViewHolder then
 * fills that binding with the bean, a one-based row number, a last-row marker and a circular
 * avatar.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.common.widget.avatar.GlideUtil
import com.prinevo.tablet.mine.bean.BasicInformationBean
import com.prinevo.tablet.mine.databinding.ItemBasicInformationBinding
import com.zjy.xbase.utils.StringUtils

/**
 * 用户基本信息
 */
class BasicInformationAdapter :
    BaseQuickAdapter<BasicInformationBean, BaseBindingHolder<ItemBasicInformationBinding>>() {
    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemBasicInformationBinding>,
        position: Int,
        item: BasicInformationBean?
    ) {
        // A null item skips all binding for that row.
        item?.run {
            holder.binding.run {
                bean = item
                // The shown number is one-based, so position 0 displays "1".
                this.position = (position + 1).toString()
                // view1 appears only on the final row: with itemCount 3, only position 2 makes it
                // visible.
                view1.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
                // An empty headImg makes no image request and leaves ivHeadImg as it is.
                if (!StringUtils.isEmpty(item.headImg)) {
                    GlideUtil.loadCircleImageView(
                        this@BasicInformationAdapter.context,
                        item.headImg,
                        R.mipmap.ic_default_headimg,
                        R.mipmap.ic_default_headimg,
                        ivHeadImg
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemBasicInformationBinding> {
        // Passing false keeps the inflater from attaching the view to parent, because the list
        // attaches rows itself.
        val itemBasicInformationBinding: ItemBasicInformationBinding = ItemBasicInformationBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(
            itemBasicInformationBinding
        )
    }
}
