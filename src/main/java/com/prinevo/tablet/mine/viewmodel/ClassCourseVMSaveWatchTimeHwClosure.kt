/*
 * Suspend function object that, once invoked, sends its stored SaveWatchTimeHwReqBean through
 * BaseVM.client.saveWatchTimeHw and discards the result.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

internal class ClassCourseVMSaveWatchTimeHwClosure(
    private val saveWatchTimeHwReqBean: SaveWatchTimeHwReqBean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope goes unused; only the bean matters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.saveWatchTimeHw(saveWatchTimeHwReqBean)
    }
}
