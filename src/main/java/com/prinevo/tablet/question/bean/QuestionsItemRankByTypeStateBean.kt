/*
 * Holds a query level, one tree item wrapping a RankByTypeBean, and the exercise list for it, as a
 * BaseModel.
 */
package com.prinevo.tablet.question.bean

import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.QuestionsItemRankByTypeFirstModel

/**
 * With no arguments, queryLevel is 1 and the result list starts empty.
 */
data class QuestionsItemRankByTypeStateBean(
    var queryLevel: Int = 1,
    var item: TreeItemBean<RankByTypeBean> = TreeItemBean(1, false, RankByTypeBean(), mutableListOf()),
    var resultData: MutableList<QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel> = mutableListOf()
) : BaseModel()
