/*
 * Draws course sections as a list using the item_course_section layout through RcvSingleAdapter.
 * For each row, onBindView sets the connector lines, the section name, the watch progress, the
 * duration and the audition tag. It also colours the play icon, and both the name and the icon
 * take their colours from isPlaying. The audition tag also depends on the courseStatus passed to
 * the constructor, which stays fixed for the adapter's lifetime.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.ResourceUtils

class ChapterSectionAdapter(context: Context, datas: MutableList<CourseSectionListModel.Data>, private val courseStatus:Int) : RcvSingleAdapter<CourseSectionListModel.Data>(context, R.layout.item_course_section, datas) {
    override fun onBindView(holder: RcvHolder, itemData: CourseSectionListModel.Data, position: Int) {
      // Each lazy view is looked up on its first use, and every one is used below.
      val topLine by lazy {holder.findView<View>(R.id.topLine)}
      val bottomLine by lazy {holder.findView<View>(R.id.bottomLine)}
      val tvSectionName by lazy {holder.findView<TextView>(R.id.tvSectionName)}
      val tvPlayState by lazy {holder.findView<TextView>(R.id.tvPlayState)}
      val tvWatchDes by lazy {holder.findView<TextView>(R.id.tvWatchDes)}
      val tvDuration by lazy {holder.findView<TextView>(R.id.tvDuration)}
      val tvIsAudition by lazy {holder.findView<TextView>(R.id.tvIsAudition)}
        // The first row hides its top line and the last row hides its bottom line, so a single row
        // hides both. INVISIBLE keeps the space the line takes.
        topLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
      bottomLine.visibility = if (position == dataSize - 1) View.INVISIBLE else View.VISIBLE

        tvSectionName.text = itemData.sectionName
        tvSectionName.setTextColor(ColorUtils.getColor(if(itemData.isPlaying) com.prinevo.tablet.common.R.color.colorPrimary else com.prinevo.tablet.common.R.color.course_des_text_color))


        // Capping writes back into the list's item, so watchTime stays capped for later reads and
        // the percentage never exceeds 100.
        if(itemData.watchTime>itemData.watchTimeAll){
            itemData.watchTime = itemData.watchTimeAll
        }

        // Requiring both values above zero avoids dividing by zero. For example, 30 of 120 gives
        // 25 percent, formatted to two decimals.
        if(itemData.watchTime > 0 && itemData.watchTimeAll > 0){
            tvWatchDes.text =
                "已看:" + NumberUtils.format(itemData.watchTime.toFloat() / itemData.watchTimeAll * 100, 2) + "%"
        }else{
            tvWatchDes.text = "暂未观看"
        }

        // A duration of zero or less hides the label without setting its text.
        tvDuration.visibility = if(itemData.hwDuration > 0) {
            tvDuration.text = CommonUtil.formatSeconds(itemData.hwDuration)
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The tag shows only when isaudition is 1 and courseStatus is 0.
        tvIsAudition.visibility = if (itemData.isaudition == 1 && courseStatus == 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

      // The icon uses the primary colour while the section is playing and the secondary tint
      // otherwise.
      val drawable = ResourceUtils.getDrawable(com.prinevo.tablet.common.R.mipmap.ic_is_playing)
      drawable.setTint(ColorUtils.getColor(if(itemData.isPlaying) com.prinevo.tablet.common.R.color.colorPrimary else com.prinevo.tablet.common.R.color.icon_secondary_tint_color))
      tvPlayState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
