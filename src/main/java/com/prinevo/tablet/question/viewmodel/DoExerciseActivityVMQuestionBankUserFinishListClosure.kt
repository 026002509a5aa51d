/*
 * Implements a suspending function of a CoroutineScope that fetches a
 * QuestionBankUserFinishListModel for token and categorySubId, passes it to vm.process, then,
 * inside ThreadUtils.runOnUiThread, stores it on vm and hands the same object to successCallBack.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionBankUserFinishListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @param token String
 * @param categorySubId String
 * @param vm DoExerciseActivityVM
 * @param successCallBack Function1<QuestionBankUserFinishListModel, Unit>
 */
internal class DoExerciseActivityVMQuestionBankUserFinishListClosure(
    private val token:String, private val categorySubId:String,
    private val vm: DoExerciseActivityVM,
    private val successCallBack:(model:QuestionBankUserFinishListModel)->Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = BaseVM.client.questionBankUserFinishList(token, categorySubId)
        vm.process(data)
        ThreadUtils.runOnUiThread {
            // Stored before the callback runs, so code in the callback that reads
            // vm.questionBankUserFinishListModel sees this response.
            vm.questionBankUserFinishListModel = data
            successCallBack.invoke(data)
        }
    }
}
