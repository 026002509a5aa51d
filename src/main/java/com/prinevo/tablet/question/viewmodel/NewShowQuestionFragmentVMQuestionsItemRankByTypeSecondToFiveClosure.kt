/*
 * A suspending function object that, when invoked, sends token, types and id unchanged to one of
 * four ranking calls on BaseVM.client, chosen by type, and returns that call's model.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionsItemRankByTypeSecondToFiveModel
import com.prinevo.tablet.common.viewmodel.BaseVM

// 题库排名问题lambda函数
internal class NewShowQuestionFragmentVMQuestionsItemRankByTypeSecondToFiveClosure(
    private val type: Int,
    private val token: String,
    private val types: Int,
    private val id: String
) : suspend () -> QuestionsItemRankByTypeSecondToFiveModel {
    /**
     * Only 3, 4 and 5 get their own call; any other type, such as 2, 0 or 7, falls through to
     * questionsItemRankByTypeSecond.
     */
    override suspend fun invoke(): QuestionsItemRankByTypeSecondToFiveModel =
        when (type) {
            3 -> BaseVM.client.questionsItemRankByTypeThree(token, types, id)
            4 -> BaseVM.client.questionsItemRankByTypeFour(token, types, id)
            5 -> BaseVM.client.questionsItemRankByTypeFive(token, types, id)
            else -> BaseVM.client.questionsItemRankByTypeSecond(token, types, id)
        }
}
