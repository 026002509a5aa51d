package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ListOrdersInstallModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// Proceeds only when checkAuditState reports count 0, then fetches the install orders;
// if the status is "0" and data is non-empty, invokes h5IsSettingCallBack on the UI thread.
internal class ClassCourseVMListOrdersInstallClosure(
    private val companyId: String,
    private val token: String,
    private val vm: ClassCourseVM,
    private val h5IsSettingCallBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = BaseVM.client.checkAuditState(companyId)
        // Any nonzero count, including a negative one, returns before listOrdersInstall is
        // requested.
        if (model.count != 0) {
            return
        }
        val list: ListOrdersInstallModel = BaseVM.client.listOrdersInstall(token, companyId)
        vm.process(list)
        // Both checks must hold: a "0" status with empty data, or data under another status, posts
        // nothing.
        if (list.status == "0" && list.data.isNotEmpty()) {
            ThreadUtils.runOnUiThread {
                h5IsSettingCallBack.invoke()
            }
        }
    }
}
