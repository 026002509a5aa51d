/*
 * Coroutine finally step that ignores its scope and posts the stored callback through
 * ThreadUtils.runOnUiThread instead of running it inline.
 */
package com.prinevo.tablet.home.viewmodel

import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class AllLiveVMLiveStreamingListFinallyClosure(
    private val finallyCallBack: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThreadUtils.runOnUiThread {
            finallyCallBack()
        }
    }
}
