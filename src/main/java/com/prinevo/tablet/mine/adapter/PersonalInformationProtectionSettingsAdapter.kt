/*
 * Creates data-binding rows for protection settings and hands each item to the binding's bean
 * variable. Rows come from onCreateViewHolder, and onBindViewHolder then fills them and shows
 * view1 only on the final row.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean
import com.prinevo.tablet.mine.databinding.ItemPersonalInformationProtectionSettingsBinding

class PersonalInformationProtectionSettingsAdapter : BaseQuickAdapter<PersonalInformationProtectionSettingsBean,
    BaseBindingHolder<ItemPersonalInformationProtectionSettingsBinding>>() {


    override fun onBindViewHolder(holder: BaseBindingHolder<ItemPersonalInformationProtectionSettingsBinding>, position: Int, item: PersonalInformationProtectionSettingsBean?) {
        // A null item leaves the row's previous binding unchanged.
        item?.let {
            holder.binding.also {
                it.bean = item
                // Compares with itemCount at bind time, so after an item is appended, the old last
                // row keeps view1 visible until it is bound again.
                it.view1.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

            }
        }
    }

    override fun onCreateViewHolder(context: Context,
                                    parent: ViewGroup,
                                    viewType: Int
    ): BaseBindingHolder<ItemPersonalInformationProtectionSettingsBinding> {
        return BaseBindingHolder(ItemPersonalInformationProtectionSettingsBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
