/*
 * Packs two client submissions into one suspend function value that takes a coroutine scope, so a
 * caller can run them as one block.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.SubmitBanksReqBean
import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

// Sends the old-style submission first, then the bank submission.
internal class DoExerciseActivityVMSubmitClosure(
    private val map: Map<String, Any>,
    private val bean: SubmitBanksReqBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.submit(map)
        // Runs only after submit returns; if submit throws, this call is skipped.
        BaseVM.client.newSubmit(bean)
    }
}
