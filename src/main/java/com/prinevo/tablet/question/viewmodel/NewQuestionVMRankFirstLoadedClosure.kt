/*
 * Turns a first-level rank response into UI state: status, message, count and data are copied onto
 * the state bean, which is then published as RequestState.Success through questionsItemRankState.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.question.bean.QuestionsItemRankStateBean

internal class NewQuestionVMRankFirstLoadedClosure(private val bean: QuestionsItemRankStateBean, private val vm: NewQuestionVM) :
    ((QuestionsItemRankFirstModel) -> Unit) {
    override fun invoke(it: QuestionsItemRankFirstModel) {
        bean.status = it.status
        bean.message=it.message
        bean.count=it.count
        bean.resultData=it.data
        vm.questionsItemRankState.value = RequestState.Success(bean)
    }

}
