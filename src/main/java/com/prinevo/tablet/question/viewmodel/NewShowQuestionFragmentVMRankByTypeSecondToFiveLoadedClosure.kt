/*
 * Fills a rank-by-type state bean from a level 2 to 5 response and publishes it as
 * RequestState.Success on the view model's questionsItemRankState.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionsItemRankByTypeSecondToFiveModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeStateBean

// 题库排名问题lambda函数
internal class NewShowQuestionFragmentVMRankByTypeSecondToFiveLoadedClosure(
    private val bean: QuestionsItemRankByTypeStateBean,
    private val vm: NewShowQuestionFragmentVM
) : (QuestionsItemRankByTypeSecondToFiveModel) -> Unit {
    override fun invoke(it: QuestionsItemRankByTypeSecondToFiveModel) {
        bean.apply {
            status = it.status
            message = it.message
            count = it.count
            resultData = it.data
        }
        // The bean is changed in place before it is wrapped, so observers receive the same object
        // that holds the request's level and row.
        vm.questionsItemRankState.value = RequestState.Success(bean)
    }
}
