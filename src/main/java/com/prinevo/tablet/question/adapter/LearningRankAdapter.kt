/*
 * Shows one leaderboard row per entry: a circular avatar, a medal frame for the top three, the
 * 1-based rank, the nickname, an exercise-count line with the number highlighted, and a "my rank"
 * marker on the row at myPos. changeMyPos moves that marker by refreshing the old row and the new
 * row.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ListRankModel
import com.prinevo.tablet.common.widget.avatar.GlideUtil
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.ColorUtils

import kotlin.text.lastIndexOf

/**
 * 排行榜列表adapter
 */
class LearningRankAdapter(
    context: Context,
    datas: MutableList<ListRankModel.Data>?
) : RcvSingleAdapter<ListRankModel.Data>(context, R.layout.item_learning_rank, datas) {

    //自己在列表中的位置，该位置显示我的排名标记
    private var myPos = -1

    override fun onBindView(holder: RcvHolder, itemData: ListRankModel.Data, position: Int) {


        itemData.let { it ->
            holder.apply {
                // The same default avatar resource is passed for both fallback image arguments.
                GlideUtil.loadCircleImageView(context, it.headimg, com.prinevo.tablet.common.R.mipmap.ic_default_headimg, com.prinevo.tablet.common.R.mipmap.ic_default_headimg, findView(R.id.ivHead))
                (findView(R.id.ivHeadFrame) as ImageView).apply {
                    // Only positions 0 to 2 show the frame; INVISIBLE keeps its space so lower
                    // rows line up.
                    visibility = if (position > 2) View.INVISIBLE else View.VISIBLE
                    val resource = getResource(position)
                    // Clearing the drawable when getResource returns -1 stops a recycled view from
                    // keeping another row's medal.
                    if (resource != -1) setImageResource(resource) else
                        setImageDrawable(null)
                }

                setTvText(R.id.tvPosition,"${position+1}")
                setTvText(R.id.tvName,it.nickname)
                setVisibility(R.id.tvMyRank, if (position == myPos) View.VISIBLE else View.INVISIBLE)
                (findView(R.id.tvRankDes) as TextView).apply {
                    text = "累计做题${it.exerciseCount}道"
                    // The span runs from index 4, just after the four-character prefix, up to 道.
                    // With exerciseCount 25 the text is 累计做题25道, 道 sits at 6, and indices 4 to 5
                    // ("25") are coloured. If nothing lies between the prefix and 道, no span is
                    // set.
                    if (this.text.lastIndexOf("道") > 4) {
                        this.text = SpannableString(this.text).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ColorUtils.getColor(
                                        com.prinevo.tablet.common.R.color.colorPrimary
                                    )
                                ),
                                4,
                                this@apply.lastIndexOf("道"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }


            }
        }


    }


    /**
     * 获取前三名的头像框
     */
    @DrawableRes
    private fun getResource(pos : Int) : Int{
        return when(pos) {
            0 -> com.prinevo.tablet.common.R.mipmap.ic_first_place
            1 -> com.prinevo.tablet.common.R.mipmap.ic_second_place
            2 -> com.prinevo.tablet.common.R.mipmap.ic_third_place
            else -> -1
        }
    }

    //修改我的rank
    fun changeMyPos(myPos : Int) {
        // notifyItemChanged only schedules a rebind, so both rows are redrawn after myPos is
        // updated. Moving from 3 to 7 hides the marker on row 3 and shows it on row 7. Negative
        // input clears the marker, and positions outside the data are not notified.
        if (this.myPos >= 0 && this.getDataSize() > this.myPos)
        this.notifyItemChanged(this.myPos)
        this.myPos = if (myPos < 0) -1 else myPos
        if (this.myPos >= 0 && this.getDataSize() > this.myPos)
        this.notifyItemChanged(this.myPos)
    }

}
