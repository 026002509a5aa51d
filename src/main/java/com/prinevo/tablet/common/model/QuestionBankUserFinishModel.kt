/*
 * Maps a JSON response about a question bank practice record into Kotlin objects with Gson,
 * keeping the record under the "data" key in a nested Data class next to whatever BaseModel holds.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and keys
 * absent from the JSON leave zero, an empty string or an empty list.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * 	题库练习记录
 */
data class QuestionBankUserFinishModel(
        @SerializedName("data") val `data`: Data = Data()
) : BaseModel() {
    data class Data(
            @SerializedName("addtime") val addtime: Long = 0,
            @SerializedName("bankId") val bankId: String = "",
            @SerializedName("categoryId") val categoryId: String = "",
            @SerializedName("categoryName") val categoryName: String = "",
            @SerializedName("categorySubId") val categorySubId: String = "",
            @SerializedName("fasleCount") val fasleCount: Int = 0,
            @SerializedName("id") val id: String = "",
            @SerializedName("isQA") val isQA: Int = 0,
            @SerializedName("iscorrect") val iscorrect: Int = 0,
            @SerializedName("isintelligentPaper") val isintelligentPaper: Int = 0,
            @SerializedName("iswrong") val iswrong: Int = 0,
            @SerializedName("myAnswer") val myAnswer: String = "",
            @SerializedName("subCategoryName") val subCategoryName: String = "",
            @SerializedName("times") val times: Int = 0,
            @SerializedName("totalTime") val totalTime: Int = 0,
            @SerializedName("types") val types: String = "",
            @SerializedName("userFinishlist") val userFinishlist: List<Any> = listOf(),
            @SerializedName("userId") val userId: String = ""
    )
}
