/*
 * Binds each handout row by writing its handoutsName into tvName. The preview and export click
 * handlers for these rows are set by CourseHandoutsListAdapter, which creates one instance of this
 * adapter per course group.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.mine.R

class CourseHandoutsAdapter(
    context: Context,
    datas: MutableList<CourseClassModel.Data.HandoutsList>
) : RcvSingleAdapter<CourseClassModel.Data.HandoutsList>(
    context,
    R.layout.item_course_handouts,
    datas
) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseClassModel.Data.HandoutsList,
        position: Int
    ) {
        holder.setTvText(R.id.tvName, itemData.handoutsName)
    }
}
