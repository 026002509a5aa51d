/*
 * Shows one row per big specialty, with its name and a nested list of its small specialties, and
 * keeps at most one small specialty selected across all rows. On a tablet the nested list wraps
 * its chips in rows through FlexboxLayoutManager; other devices use a vertical
 * LinearLayoutManager. A click on a small specialty first clears isSelect everywhere through
 * reset, then marks the clicked item and refreshes it in its own nested adapter.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.zjy.xbase.utils.DeviceUtils

class SmallSpecialtyAdapter(context: Context, data: List<CourseTypeSubClassList.Data>?) :
    RcvSingleAdapter<CourseTypeSubClassList.Data>(context, R.layout.item_small_specialty, data) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: CourseTypeSubClassList.Data,
        position: Int
    ) {
        holder.findView<TextView>(R.id.tvBigSpecialty).text = itemData.courseTypeName
        val rvSmallSpecialty = holder.findView<RecyclerView>(R.id.rvSmallSpecialty)
        if (rvSmallSpecialty != null) {
            val flexboxLayoutManager: RecyclerView.LayoutManager = if (DeviceUtils.isTablet()) {
                FlexboxLayoutManager(rvSmallSpecialty.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            } else {
                LinearLayoutManager(rvSmallSpecialty.context, LinearLayoutManager.VERTICAL, false)
            }
            rvSmallSpecialty.layoutManager = flexboxLayoutManager
            // A new nested adapter is built on each bind over itemData.sublist, so it shows the
            // same objects whose isSelect flags reset clears through datas.
            val adapter = SpecialtyAdapter(rvSmallSpecialty.context, itemData.sublist)
            adapter.enableItemShowingAnim(true)
            adapter.setOnChildClickListener(R.id.tvSmallSpecialty) { viewId, v, data, pos ->
                // Single selection across all rows: clear every selection first
                reset()
                // pos indexes the nested list. Example: a click on the third chip of row 0 while
                // row 2 holds the selection clears row 2's flag and notifies outer row 2, then
                // sets the third chip and notifies nested position 2.
                val element = adapter.getDatas()[pos]
                element.isSelect = true
                adapter.notifyItemChanged(pos)

            }

            rvSmallSpecialty.adapter = adapter
        }
    }

    /**
     * Walks every row and every sub-item. Each cleared item rebinds its whole outer row, which
     * builds a fresh nested adapter that shows the cleared flag. Rows with nothing selected are
     * not refreshed.
     */
    private fun reset() {
        for (i in 0 until datas.size) {
            for (j in 0 until datas[i].sublist.size) {
                if (datas[i].sublist[j].isSelect) {
                    datas[i].sublist[j].apply {
                        isSelect = false
                    }
                    notifyItemChanged(i)
                }
            }
        }
    }
}
