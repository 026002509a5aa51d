/*
 * Callback taking an EditText and an index. It refreshes the captured model's Q&A answer state
 * through ExerciseCommonUtil.processQaDoState only when that field has focus and the index equals
 * the position captured at construction.
 */
package com.prinevo.tablet.question.adapter

import android.widget.EditText

import com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel
import com.prinevo.tablet.common.utils.ExerciseCommonUtil

internal class ExerciseAdapterQaAnswerChangedClosure(
    private val position: Int,
    private val model: DoExerciseBeanModel
) : Function2<EditText,Int,Unit> {

    override fun invoke(et: EditText, index: Int) {
        if (et.hasFocus() && index == position) {
            ExerciseCommonUtil.processQaDoState(model)
        }
    }
}
