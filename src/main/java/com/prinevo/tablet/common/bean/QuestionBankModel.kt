/*
 * Gson-mapped data classes for a question bank response, with observable UI state for an exercise
 * screen. The outer class holds the question list under the "data" key. Each question has option
 * rows in `answer`, and it can hold sub-questions in `unitList`, each with its own option list.
 * `VideoInfo` attaches media details to questions and sub-questions. Every constructor parameter
 * has a default, so Kotlin generates a no-arg constructor and JSON keys that are missing keep
 * those defaults.
 */
package com.prinevo.tablet.common.bean

import android.graphics.Color
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.BaseModel

/**
 * The list starts empty rather than null, so callers can iterate over it even when the response
 * has no "data" key; `copy()` shares this same list instance.
 */
data class QuestionBankModel(
    @SerializedName("data")
    var data: MutableList<DoExerciseBeanModel> = mutableListOf()
) : BaseModel() {
    data class DoExerciseBeanModel(
        @SerializedName("bankId")
        var bankId: String = "",
        @SerializedName("categorySubId")
        var categorySubId: String = "",
        @SerializedName("bankUnitId")
        var bankUnitId: String = "",
        @SerializedName("analysis")
        var analysis: String = "",
        @SerializedName("analysisimg")
        var analysisimg: String = "",
        @SerializedName("answer")
        var answer: MutableList<Answer> = mutableListOf(),
        @SerializedName("titleVideoUrl")
        var audioUrl: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("correct")
        var correct: String = "",
        @SerializedName("errorRate")
        var errorRate: String = "",
        @SerializedName("scores")
        var scores: Float = 1f,
        @SerializedName("qaCorrect")
        var qaCorrect: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("firstId")
        var firstId: String? = null,
        @SerializedName("secondId")
        var secondId: String? = null,
        @SerializedName("threeId")
        var threeId: String? = null,
        @SerializedName("fourId")
        var fourId: String? = null,
        @SerializedName("fiveId")
        var fiveId: String? = null,
        @SerializedName("islike")
        var isLike: Int = 0,
        @SerializedName("subId")
        var subId: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleimg")
        var titleImg: String = "",
        @SerializedName("types")
        var types: String = "",
        @SerializedName("unitList")
        var unitList: MutableList<Unit> = mutableListOf(),
        @SerializedName("videoUrl")
        var videoUrl: String = "",
        @SerializedName("videoInfo")
        var videoInfo: VideoInfo = VideoInfo(),
        //用户选择的答案
        @SerializedName("myAnswer")
        var myAnswer: String = "",
        //用户选择的问答题答案
        @SerializedName("myQaAnswer")
        var myQaAnswer: String = "",
        @SerializedName("uid")
        var uid: String = "",
        var isShowAnalysis: ObservableField<Boolean> = ObservableField(false),
        var newMyAnswer: ObservableField<String> = ObservableField(""),
        //用户选择的新问答题答案
        var newMyQaAnswer: ObservableField<String> = ObservableField(""),
        //选项的背景资源
        var optionBgResId: ObservableField<Int> = ObservableField(R.drawable.bg_exercise_not_do),
        //选项的文字颜色
        var optionTextColor: ObservableField<Int> = ObservableField(Color.BLACK),
        //卡片选项的背景资源
        var cardOptionBgResId: ObservableField<Int> = ObservableField(R.drawable.bg_exercise_not_do),
        //卡片选项的文字颜色
        var cardOptionTextColor: ObservableField<Int> = ObservableField(Color.BLACK),
        //题号
        @Deprecated("原先答题卡每个分类开始需要都要从1开始，现在已经不再使用这个字段了")
        var number: Int = 0,
        //题目在队列中的位置
        var pos: Int = 0
    )

    /**
     * A sub-question listed in a parent's `unitList`. Inside `QuestionBankModel`, the name `Unit`
     * resolves to this class rather than `kotlin.Unit`, so any code in this scope that means the
     * Kotlin type must qualify it. Its options come from the "unitAnswer" key rather than
     * "answer", and it keeps a separate set of answer and analysis observables.
     */
    data class Unit(
        @SerializedName("analysis")
        var analysis: String = "",
        @SerializedName("analysisimg")
        var analysisimg: String = "",
        @SerializedName("titleVideoUrl")
        var audioUrl: String = "",
        @SerializedName("bankId")
        var bankId: String = "",
        @SerializedName("correct")
        var correct: String = "",
        @SerializedName("errorRate")
        var errorRate: String = "",
        @SerializedName("scores")
        var scores: Float = 1f,
        @SerializedName("qaCorrect")
        var qaCorrect: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("titleimg")
        var titleImg: String = "",
        @SerializedName("types")
        var types: String = "",
        @SerializedName("unitAnswer")
        var unitAnswer: MutableList<Answer> = mutableListOf(),
        @SerializedName("videoUrl")
        var videoUrl: String = "",
        @SerializedName("videoInfo")
        var videoInfo: VideoInfo = VideoInfo(),
        //用于选择题的选项选择与未选
        @SerializedName("myAnswer")
        var myAnswer: String = "",
        //用于问答题的答案填写与未填写
        @SerializedName("myQaAnswer")
        var myQaAnswer: String = "",
        var isShowAnalysis: ObservableField<Boolean> = ObservableField(false),
        var newMyAnswer: ObservableField<String> = ObservableField(""),
        var newMyQaAnswer: ObservableField<String> = ObservableField(""),
    )

    /**
     * One selectable option. Its background and text colour are observable for binding, but
     * `isSelected` is a plain Boolean, so changing it notifies no view on its own.
     */
    data class Answer(
        @SerializedName("answers")
        var answers: String = "",
        @SerializedName("titleVideoUrl")
        var audioUrl: String = "",
        @SerializedName("bankUnitId")
        var bankUnitId: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("options")
        var options: String = "",
        @SerializedName("titleimg")
        var titleImg: String = "",
        @SerializedName("videoUrl")
        var videoUrl: String = "",
        //选项的背景资源
        var optionBgResId: ObservableField<Int> = ObservableField(R.drawable.bg_exercise_not_do),
        //选项的文字颜色
        var optionTextColor: ObservableField<Int> = ObservableField(Color.BLACK),
        var isSelected: Boolean = false
    )

    /**
     * Media details for a question. The two `Long` fields default to 0 when the key is absent.
     * `questionId` has no annotation, so Gson reads and writes it under its own name.
     */
    data class VideoInfo(
        @SerializedName("firstImage")
        var firstImage: String = "",
        @SerializedName("hwDuration")
        var hwDuration: Long = 0L,
        @SerializedName("hwSize")
        var hwSize: Long = 0L,
        @SerializedName("hwUrl")
        var hwUrl: String = "",
        @SerializedName("hwassetId")
        var hwassetId: String = "",
        @SerializedName("id")
        var id: String = "",
        var questionId: String = ""
    )
}
