package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * 类  名：QuestionsItemRankByTypeSecondToFiveModel
 * 功  能：点赞分类别习题点赞数量
 */
data class QuestionsItemRankByTypeSecondToFiveModel(

    @SerializedName("data")
    var `data`: MutableList<QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel> = arrayListOf()
) : BaseModel()
