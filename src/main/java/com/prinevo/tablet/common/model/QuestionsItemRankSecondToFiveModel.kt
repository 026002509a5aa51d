/*
 * Stores second- to fifth-level rank lists in the first level's entry type, so every level parses
 * the same JSON shape.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class QuestionsItemRankSecondToFiveModel(
    @SerializedName("data")
    var data: MutableList<QuestionsItemRankFirstModel.CommonChapterExerciseModel> = arrayListOf()
) : BaseModel()
