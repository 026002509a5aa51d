/*
 * Shows a list of MajorBean items, one row per item built from item_select_major, with each row
 * displaying only the item's name.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.bean.MajorBean

class SelectMajorAdapter(context: Context, datas: List<MajorBean>) : RcvSingleAdapter<MajorBean>(context,
    R.layout.item_select_major, datas) {
    override fun onBindView(holder: RcvHolder, itemData: MajorBean, position: Int) {
        itemData.let {
            // Only the name is bound to the row; the id is never shown.
            holder.setTvText(com.prinevo.tablet.home.R.id.tvName,it.name)
        }
    }

}
