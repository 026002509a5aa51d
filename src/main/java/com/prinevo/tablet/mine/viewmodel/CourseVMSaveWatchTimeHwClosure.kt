package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the homework watch time; the response is not used.
 */
internal class CourseVMSaveWatchTimeHwClosure(
    private val saveWatchTimeHwReqBean: SaveWatchTimeHwReqBean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the request runs in whichever scope invokes this closure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.saveWatchTimeHw(saveWatchTimeHwReqBean)
    }
}
