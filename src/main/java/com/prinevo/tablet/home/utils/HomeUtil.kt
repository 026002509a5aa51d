/*
 * Chooses how many course or listening items fill a row from a style code, the device class and
 * the screen orientation. Tablets show more items than phones, and landscape shows more than
 * portrait. Unknown styles fall back to 1.
 */
package com.prinevo.tablet.home.utils

import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils

object HomeUtil {

    /**
     * 获取套课的 Item 数量
     */
    fun getHotCourseItemCount(style: Int): Int {
        // For example, style 1 gives 3 on a portrait tablet, 4 on a landscape tablet and 1 on a
        // phone. Styles 2 and 3 add one to each.
        return when (style) {
            1 -> {
                if (DeviceUtils.isTablet()) {
                    if (ScreenUtils.isPortrait()) {
                        3
                    } else {
                        4
                    }
                } else {
                    1
                }
            }
            2, 3 -> {
                if (DeviceUtils.isTablet()) {
                    if (ScreenUtils.isPortrait()) {
                        4
                    } else {
                        5
                    }
                } else {
                    2
                }
            }
            else -> 1
        }
    }

    /**
     * 获取每行听听的 Item 数量
     */
    fun getListeningItemCount(style: Int): Int {
        // Styles 1 to 3 share the counts used for styles 2 and 3 above, e.g. 5 on a landscape
        // tablet.
        return when (style) {
            1, 2, 3 -> {
                if (DeviceUtils.isTablet()) {
                    if (ScreenUtils.isPortrait()) {
                        4
                    } else {
                        5
                    }
                } else {
                    2
                }
            }
            else -> 1
        }
    }
}
