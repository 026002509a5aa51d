package com.prinevo.tablet.question.viewmodel

import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Error handler for the sub category request: reports the failure on the UI thread.
 */
internal class ShowQuestionFragmentVMUserLikeSubCategoryFailedClosure(
    private val failedCallBack: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * scope and e are ignored; the callback is always posted to the UI thread.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ThreadUtils.runOnUiThread { failedCallBack() }
    }

}
