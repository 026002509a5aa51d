/*
 * Holds playback position state as four indices plus a course section list; classifyPosition
 * starts at -1, while the other indices start at 0.
 */
package com.prinevo.tablet.mine.bean

import com.prinevo.tablet.common.model.CourseSectionListModel

data class PlayBean(var classifyPosition: Int = -1,
                    var coursePosition: Int = 0,
                    var chapterPosition: Int = 0,
                    var curPlayPosition: Int = 0,
                    var sectionList: MutableList<CourseSectionListModel.Data> = mutableListOf()
)
