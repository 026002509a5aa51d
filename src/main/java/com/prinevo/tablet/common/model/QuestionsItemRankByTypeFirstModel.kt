/*
 * Maps a Gson-parsed response whose data list holds ranking entries by exercise category, each
 * with five level ids, false and like counts, and a rank name and count;
 * QuestionsItemRankByTypeSecondToFiveModel reuses this entry type.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * 类  名：QuestionsItemRankByTypeFirstModel
 * 功  能：点赞分类别习题点赞数量
 */
data class QuestionsItemRankByTypeFirstModel(

    @SerializedName("data")
    var `data`: MutableList<CommonRankByTypeExerciseModel> = arrayListOf()
) : BaseModel() {

    /**
     * Every field has a default, so a no-argument constructor exists and keys missing from the
     * JSON leave empty strings or zero.
     */
    data class CommonRankByTypeExerciseModel(

        @SerializedName("firstId")
        var firstId: String = "",

        @SerializedName("secondId")
        var secondId: String = "",

        @SerializedName("threeId")
        var threeId: String = "",

        @SerializedName("fourId")
        var fourId: String = "",

        @SerializedName("fiveId")
        var fiveId: String = "",

        @SerializedName("falseCount")
        var falseCount: Int = 0,

        @SerializedName("likeCount")
        var likeCount: Int = 0,

        @SerializedName("rankName")
        var rankName: String = "",

        @SerializedName("rankCount")
        var rankCount: Int = 0
    )
}
