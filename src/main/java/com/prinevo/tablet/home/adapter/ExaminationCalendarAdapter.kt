/*
 * Shows countdown entries through data binding and gives the first column (cl1) one shared width
 * across all rows. The width is measured once, on the first non-null bind, then cached in
 * cl1Width. Every later bind reuses it, so the columns line up. onCreateViewHolder inflates the
 * binding, and the holder only carries it into onBindViewHolder.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.GetCountdownListModel
import com.prinevo.tablet.home.databinding.ItemExaminationCalendarBinding
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils

class ExaminationCalendarAdapter(
    countdownListBeans: ObservableArrayList<GetCountdownListModel.Data>
) :
    BaseQuickAdapter<GetCountdownListModel.Data, ExaminationCalendarAdapter.ExaminationCalendarItemVH>(
        countdownListBeans
    ) {
    /**
     * -1 means the width has not been measured yet. After the first measurement the value is never
     * reset, so a later change of device orientation does not change it.
     */
    private var cl1Width: Int = -1
    override fun onBindViewHolder(
        holder: ExaminationCalendarItemVH,
        position: Int,
        item: GetCountdownListModel.Data?
    ) {
        // For a null item nothing is bound, and the holder keeps whatever it showed before.
        if (item != null) {
            if (cl1Width == -1) {
                val paint = Paint()
                paint.textSize =
                    context.resources.getDimensionPixelSize(R.dimen.sp_12)
                        .toFloat()
                // The width is the label text measured at the sp_12 size, plus a dp margin. The
                // margin is 70 on a portrait tablet, 200 on a landscape tablet and 20 on any other
                // device, each converted to pixels.
                cl1Width = paint.measureText("预计距考试(天)").toInt() +
                        ConvertUtils.dp2px(
                            if (DeviceUtils.isTablet()) (if (ScreenUtils.isPortrait()) 70F else 200F) else 20F
                        )
            }
            // The width is applied in a posted runnable, so it takes effect on a later pass of the
            // view's message queue, not during the bind itself.
            holder.binding.cl1.post {
                val layoutParams = holder.binding.cl1.layoutParams
                layoutParams.width = cl1Width
                holder.binding.cl1.layoutParams = layoutParams
            }
            holder.binding.data = item
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ExaminationCalendarItemVH {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ExaminationCalendarItemVH(
            ItemExaminationCalendarBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    class ExaminationCalendarItemVH(val binding: ItemExaminationCalendarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
