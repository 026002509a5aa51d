/*
 * Maps a numeric review status to its display colour and label; the static methods can be called
 * from Java and data-binding code.
 */
package com.prinevo.tablet.recruit.util

import com.prinevo.tablet.common.R
import com.zjy.xbase.utils.ColorUtils

object RecruitCommonUtil {

    @JvmStatic
    fun getBackgroundTintOrTextColor(status: Int):Int{
        return when(status){
            // Only status 2 turns red; every other value, unknown ones included, uses the primary
            // colour.
            2 -> ColorUtils.getColor(android.R.color.holo_red_light)
            else -> ColorUtils.getColor(R.color.colorPrimary)
        }
    }

    @JvmStatic
    fun toString(data:Any):String{
        return data.toString()
    }

    @JvmStatic
    fun getStatusStr(status: Int): String =
        when(status){
            0 -> "未审核"
            1 -> "已发布"
            2 -> "驳回"
            else -> ""
        }
}
