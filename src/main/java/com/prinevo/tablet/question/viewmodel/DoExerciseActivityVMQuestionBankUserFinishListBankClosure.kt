/*
 * Implements a suspending function of a CoroutineScope that fetches a question list from
 * BaseVM.client by token, categorySubId and types, passes the whole response to vm.process, then
 * gives the response's data list to successCallBack inside ThreadUtils.runOnUiThread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @param token String
 * @param categorySubId String
 * @param types Int
 * @param vm DoExerciseActivityVM
 * @param successCallBack Function1<List<DoExerciseBeanModel>, Unit>
 */
internal class DoExerciseActivityVMQuestionBankUserFinishListBankClosure(
    private val token:String, private val categorySubId:String, private val types:Int,
    private val vm: DoExerciseActivityVM,
    private val successCallBack:(model:List<QuestionBankModel.DoExerciseBeanModel>)->Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = BaseVM.client.questionBankUserFinishListBank(token, categorySubId, types)
        vm.process(data)
        ThreadUtils.runOnUiThread {
            // Only data.data reaches the callback, not the wrapper that vm.process received.
            successCallBack.invoke(data.data)
        }
    }
}
