/*
 * A suspending function object that loads a ranked question-item list through the shared BaseVM
 * client, picking the endpoint by type and passing the stored token and id.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionsItemRankSecondToFiveModel
import com.prinevo.tablet.common.viewmodel.BaseVM

internal class NewQuestionVMQuestionsItemRankSecondToFiveClosure(
    private val type: Int,
    private val token: String,
    private val id: String
) : suspend () -> QuestionsItemRankSecondToFiveModel {
    override suspend fun invoke(): QuestionsItemRankSecondToFiveModel {
        val client = BaseVM.client
        // Types 3, 4 and 5 pick their own endpoints; any other value, such as 0 or 7, falls
        // through to the second-rank call.
        return when(type){
            //第3学程列表
            3->{
                client.questionsItemRankThree(token,id)
            }
            //第4学程列表
            4->{
                client.questionsItemRankFour(token,id)
            }
            //第5学程列表
            5->{
                client.questionsItemRankFive(token,id)
            }
            //第2学程列表
            else->{
                client.questionsItemRankSecond(token,id)
            }
        }
    }
}
