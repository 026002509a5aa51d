/*
 * Implements a suspending function of a CoroutineScope that sends reqData to
 * BaseVM.client.questionsRankListByRankId, passes the response to vm.process, then gives the
 * response's data list to successCallBack inside ThreadUtils.runOnUiThread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @param reqData Map<String, String>
 * @param vm DoExerciseActivityVM
 * @param successCallBack Function1<List<DoExerciseBeanModel>, Unit>
 */
internal class DoExerciseActivityVMQuestionsRankListByRankIdClosure(
    private val reqData: Map<String, String>,
    private val vm: DoExerciseActivityVM,
    private val successCallBack:(model:List<QuestionBankModel.DoExerciseBeanModel>)->Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = BaseVM.client.questionsRankListByRankId(reqData)
        vm.process(data)
        ThreadUtils.runOnUiThread {
            // The callback is reached only after vm.process has returned for this response.
            successCallBack.invoke(data.data)
        }
    }
}
