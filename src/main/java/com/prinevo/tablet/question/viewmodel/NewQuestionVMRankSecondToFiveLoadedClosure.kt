/*
 * Works like the first-level handler for levels 2 to 5: the response fields are copied onto the
 * state bean, which also carries the requesting queryLevel and item, and that bean is published as
 * Success on questionsItemRankState.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionsItemRankSecondToFiveModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.question.bean.QuestionsItemRankStateBean

internal class NewQuestionVMRankSecondToFiveLoadedClosure(
    private val bean: QuestionsItemRankStateBean,
    private val vm: NewQuestionVM
) :
    ((QuestionsItemRankSecondToFiveModel) -> Unit) {
    override fun invoke(it: QuestionsItemRankSecondToFiveModel) {
        bean.status = it.status
        bean.message = it.message
        bean.count = it.count
        bean.resultData = it.data
        vm.questionsItemRankState.value = RequestState.Success(bean)
    }

}
