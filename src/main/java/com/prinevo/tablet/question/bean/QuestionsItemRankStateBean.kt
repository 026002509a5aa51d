/*
 * Holds a query level, one tree item wrapping a ChapterBean, and the chapter exercise list for it,
 * as a BaseModel.
 */
package com.prinevo.tablet.question.bean

import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel

/**
 * With no arguments, queryLevel is 1, the item wraps a default ChapterBean, and no results are
 * loaded.
 */
data class QuestionsItemRankStateBean(
    var queryLevel: Int = 1,
    var item: TreeItemBean<ChapterBean> = TreeItemBean(1, false, ChapterBean(), mutableListOf()),
    var resultData: MutableList<QuestionsItemRankFirstModel.CommonChapterExerciseModel> = mutableListOf()
):BaseModel()
