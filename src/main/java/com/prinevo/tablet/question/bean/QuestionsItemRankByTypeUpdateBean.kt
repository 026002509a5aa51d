/*
 * Holds an ordered map of string ids and an ordered map of string keys to exercise lists.
 */
package com.prinevo.tablet.question.bean

import com.prinevo.tablet.common.model.QuestionsItemRankByTypeFirstModel

/**
 * Both defaults use linkedMapOf, so iteration follows insertion order.
 */
data class QuestionsItemRankByTypeUpdateBean(
    var idMap: MutableMap<String, String> = linkedMapOf(),
    var dataMap: MutableMap<String, MutableList<QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel>> = linkedMapOf()
)
