/*
 * Holds two string-keyed maps: one of string ids, and one of lists of chapter exercise models.
 */
package com.prinevo.tablet.question.bean

import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel

data class QuestionsItemRankUpdateBean(
    var idMap: MutableMap<String, String> = mutableMapOf(),
    var dataMap: MutableMap<String, MutableList<QuestionsItemRankFirstModel.CommonChapterExerciseModel>> = mutableMapOf(),
)
