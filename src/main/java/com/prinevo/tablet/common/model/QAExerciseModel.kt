/*
 * Describes a Gson-parsed response whose data key holds a list of question records, each of which
 * can nest a list of sub-entries under unitList. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor and Gson leaves any key missing from the JSON at its
 * default value, such as iscorrect and isQA staying 1.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class QAExerciseModel(
    @SerializedName("data")
    var data: MutableList<Data> = mutableListOf()
):BaseModel(){
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("analysis")
        var analysis: String = "",
        @SerializedName("analysisimg")
        var analysisimg: String = "",
        @SerializedName("answer")
        var answer: List<Any> = listOf(),
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("islike")
        var islike: Int = 0,
        @SerializedName("numberNo")
        var numberNo: Int = 0,
        @SerializedName("qaCorrect")
        var qaCorrect: String = "",
        @SerializedName("scores")
        var scores: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("subId")
        var subId: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleimg")
        var titleimg: String = "",
        @SerializedName("myAnswer")
        var myAnswer: String = "",
        @SerializedName("types")
        var types: String = "",
        @SerializedName("unit")
        var unit: List<Any> = listOf(),
        @SerializedName("unitList")
        var unitList: MutableList<UnitList> = mutableListOf(),
        @SerializedName("iscorrect")
        var iscorrect: Int = 1,
        @SerializedName("isQA")
        var isQA: Int = 1,
        var isShowAnalysis:Boolean = false,
        var number:Int = 0,
        var pos:Int = 0
    )

    /**
     * Repeats a subset of Data's keys for one nested entry, and each string stays empty when its
     * key is missing.
     */
    data class UnitList(

        @SerializedName("analysis")
        var analysis: String = "",
        @SerializedName("analysisimg")
        var analysisimg: String = "",
        @SerializedName("id")
        var id: String = "",

        @SerializedName("qaCorrect")
        var qaCorrect: String = "",
        @SerializedName("subId")
        var subId: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleimg")
        var titleimg: String = "",
        @SerializedName("myAnswer")
        var myAnswer: String = "",
        var isShowAnalysis:Boolean = false

    )


}
