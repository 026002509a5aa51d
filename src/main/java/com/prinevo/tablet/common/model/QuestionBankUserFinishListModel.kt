/*
 * Gson model for a JSON response carrying a user's finished question-bank answer records, one Data
 * entry per record. Every property has a default, so Kotlin generates a no-argument constructor
 * that Gson can use, and keys missing from the JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * The top-level "data" array becomes this list. If the key is absent, the list stays empty.
 */
data class QuestionBankUserFinishListModel(
    @SerializedName("data") var `data`: List<Data> = listOf()
) : BaseModel() {
    /**
     * Flags such as iscorrect and iswrong are kept as 0/1 integers. userFinishlist is untyped, so
     * Gson fills it with generic maps, lists, strings or doubles.
     */
    data class Data(
        @SerializedName("addtime") var addtime: Long = 0L,
        @SerializedName("bankId") var bankId: String = "",
        @SerializedName("bankUnitId") var bankUnitId: String = "",
        @SerializedName("categoryId") var categoryId: String = "",//分类类型：0建筑材料与试验、1道路工程与试验、2地基基础、3海、4岩土（常规）、5岩土（基坑）、6岩土（灌注桩）、7岩土（桩基检测）、8岩土（地质勘察）、9岩土（岩土锚固）、10岩土（地基处理）、11岩土（环境土质）、12岩土（专项岩土）、13职称在线、14继续教育
        @SerializedName("categorySubId") var categorySubId: String = "",//分类二级
        @SerializedName("fasleCount") var fasleCount: Int = 0,
        @SerializedName("id") var id: String = "",
        @SerializedName("isQA") var isQA: Int = 0,//是否有问答题
        @SerializedName("iscorrect") var iscorrect: Int = 0, //是否答对：0答错、1答对
        @SerializedName("isintelligentPaper") var isintelligentPaper: Int = 0,//是否有智能组卷：0无、1有
        @SerializedName("iswrong") var iswrong: Int = 0,//是否错题：0否、1是
        @SerializedName("myAnswer") var myAnswer: String = "",
        @SerializedName("myQaAnswer") var myQaAnswer: String = "",
        @SerializedName("times") var times: Int = 0,//用户答题次数
        @SerializedName("totalTime") var totalTime: Int = 0,//答完此题总耗时
        @SerializedName("updatetime") var updatetime: Long = 0L,
        @SerializedName("userFinishlist") var userFinishlist: List<Any?> = listOf(),
        @SerializedName("userId") var userId: String = ""
    )
}
