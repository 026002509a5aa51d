/*
 * Binds live playback sessions as rows of a timeline. Each row shows the formatted start time as
 * its title and the end time below it. If the session was partly watched, it shows the watched
 * percentage with a resume label, and otherwise a plain view label. The connector views at the top
 * of the first row and the bottom of the last row are hidden, using the position and the base
 * adapter's data size.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.NumberUtils

class PlayBackListAdapter(context: Context, datas: MutableList<LivePlayBackListModel.Data>) :
    RcvSingleAdapter<LivePlayBackListModel.Data>(context, R.layout.item_play_back_list, datas) {

    override fun onBindView(
        holder: RcvHolder,
        itemData: LivePlayBackListModel.Data,
        position: Int
    ) {
        val viewTop by lazy { holder.findView<View>(R.id.viewTop) }
        val viewBottom by lazy { holder.findView<View>(R.id.viewBottom) }
        val tvTitle by lazy { holder.findView<TextView>(R.id.tvTitle) }
        val tvDate by lazy { holder.findView<TextView>(R.id.tvDate) }
        val tvWatchDes by lazy { holder.findView<TextView>(R.id.tvWatchDes) }
        val tvPlayBackList by lazy { holder.findView<TextView>(R.id.tvPlayBackList) }

        // INVISIBLE keeps the connector's layout space, so the first and last rows stay aligned
        // with the others.
        viewTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        viewBottom.visibility =
            if (position == getDataSize() - 1) View.INVISIBLE else View.VISIBLE

        tvTitle.text = parseData(itemData.starttime)
        tvDate.text = "结束时间 ${parseData(itemData.endtime)}"

        // A watchTime of zero or below counts as unwatched. Clearing the text keeps a recycled row
        // from holding an old percentage.
        if (itemData.watchTime <= 0) {
            tvWatchDes.visibility = View.GONE
            tvWatchDes.text = ""
            tvPlayBackList.text = "查看"
        } else {
            tvWatchDes.visibility = View.VISIBLE
            tvWatchDes.text =
                "上次看到：${NumberUtils.format(itemData.watchTime.toFloat()/itemData.duration * 100,2)}%"
            tvPlayBackList.text = "继续播放"
        }
    }

    /**
     * Reads a 14-character year-month-day-hour-minute-second string and returns only "MM-dd
     * HH:mm". The year and seconds are cut out but dropped. Any other length returns "-", and
     * characters are not checked to be digits.
     */
    private fun parseData(date: String): String {

        if (date.length != 14) {
            return "-"
        }

        val str: Array<String?> = arrayOfNulls(6)

        str[0] = date.substring(0, 4) //年

        str[1] = date.substring(4, 6) //月

        str[2] = date.substring(6, 8) //日

        str[3] = date.substring(8, 10) //时

        str[4] = date.substring(10, 12) //分

        str[5] = date.substring(12, 14) //秒

        return "${str[1]}-${str[2]} ${str[3]}:${str[4]}"
    }

}
