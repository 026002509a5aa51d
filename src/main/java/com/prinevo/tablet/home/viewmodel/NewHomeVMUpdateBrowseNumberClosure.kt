/*
 * Asks the client to update the browse number for id under token. It ignores any result and makes
 * no UI-thread call.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.viewmodel.BaseVM
import kotlinx.coroutines.CoroutineScope

internal class NewHomeVMUpdateBrowseNumberClosure(
    private val token: String,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.updateBrowseNumber(
            token = token,
            id = id
        )
    }
}
