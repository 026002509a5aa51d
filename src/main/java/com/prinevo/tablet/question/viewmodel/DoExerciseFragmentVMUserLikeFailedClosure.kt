/*
 * Ignores the scope and the exception and passes the stored failure callback to
 * ThreadUtils.runOnUiThread, so the handler runs there instead of in the coroutine.
 */
package com.prinevo.tablet.question.viewmodel

import com.zjy.xbase.utils.ThreadUtils

import kotlinx.coroutines.CoroutineScope

/**
 * 用户点赞失败的回调处理
 */
internal class DoExerciseFragmentVMUserLikeFailedClosure(
    private val failedCallBack: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ThreadUtils.runOnUiThread {
            failedCallBack()
        }
    }
}
