/*
 * Fetches one news item by id through the shared BaseVM client and passes it to successCallBack on
 * the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.NewsSingleModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMNewsSingleClosure(
    private val id: String,
    private val successCallBack: (NewsSingleModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var data = BaseVM.client.newsSingle(
            id = id
        )
        // There is no status check or process call here, so the callback receives every result.
        ThreadUtils.runOnUiThread({
            successCallBack(data)
        })
    }
}
